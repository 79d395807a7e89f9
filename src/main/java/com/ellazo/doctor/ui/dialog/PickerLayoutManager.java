package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical wheel for a RecyclerView: the list is padded so that its first and last rows can reach
 * the middle, a scroll always comes to rest with a row centred, and that centred row is the picked
 * one. Rows fade and shrink as they move away from the middle.
 *
 * A list whose height is not fixed is made maxItem rows high (all rows are taken to be as high as
 * the first). Made through the Builder.
 */
public final class PickerLayoutManager extends LinearLayoutManager {

    /** Scale and alpha of a row half a list height away from the middle. */
    private static final float EDGE_SCALE = 0.7f;

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final int mMaxItem;

    private RecyclerView mRecyclerView;
    private OnPickerListener mListener;

    private PickerLayoutManager(Context context, int maxItem) {
        super(context, VERTICAL, false);
        mMaxItem = maxItem;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mRecyclerView.setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Measured here from one row, not from all the laid-out rows.
        return false;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        if (state.getItemCount() > 0) {
            View itemView = recycler.getViewForPosition(0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, width - params.leftMargin - params.rightMargin), View.MeasureSpec.EXACTLY);
            int childHeightSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, params.height, true);
            itemView.measure(childWidthSpec, childHeightSpec);
            int itemHeight = itemView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            recycler.recycleView(itemView);

            if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
                height = itemHeight * mMaxItem;
            }
            int padding = Math.max(0, (height - itemHeight) / 2);
            if (mRecyclerView != null && (mRecyclerView.getPaddingTop() != padding
                    || mRecyclerView.getPaddingBottom() != padding)) {
                mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), padding,
                        mRecyclerView.getPaddingRight(), padding);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null && mRecyclerView != null) {
            mListener.onPicked(mRecyclerView, getPickedPosition());
        }
    }

    /**
     * The adapter position of the row nearest the middle, or RecyclerView.NO_POSITION while no
     * row is laid out.
     */
    public int getPickedPosition() {
        int middle = getMiddle();
        int picked = RecyclerView.NO_POSITION;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int distance = Math.abs(childMiddle(child) - middle);
            if (distance < nearest) {
                nearest = distance;
                picked = getPosition(child);
            }
        }
        return picked;
    }

    public void setOnPickerListener(OnPickerListener listener) {
        mListener = listener;
    }

    private int getMiddle() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private int childMiddle(View child) {
        return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private void scaleChildren() {
        float half = getHeight() / 2f;
        if (half <= 0) {
            return;
        }
        int middle = getMiddle();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float ratio = Math.min(1f, Math.abs(childMiddle(child) - middle) / half);
            float scale = 1f - ratio * (1f - EDGE_SCALE);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(scale);
        }
    }

    public interface OnPickerListener {

        /**
         * A scroll of recyclerView came to rest with the row at position in the middle.
         */
        void onPicked(RecyclerView recyclerView, int position);
    }

    public static final class Builder {

        private final Context mContext;
        private int mMaxItem = 3;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Rows shown at once by a list whose height is not fixed; odd, so one is in the middle.
         */
        public Builder setMaxItem(int maxItem) {
            mMaxItem = maxItem;
            return this;
        }

        public PickerLayoutManager build() {
            return new PickerLayoutManager(mContext, mMaxItem);
        }
    }
}
