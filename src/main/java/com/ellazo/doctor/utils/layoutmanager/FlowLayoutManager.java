package com.ellazo.doctor.utils.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right in rows, starting a new row when the next item does not fit in
 * the width left (tag/chip lists). Each row is as tall as its tallest item. Every item is laid
 * out, so it suits short lists; the list scrolls vertically when the rows are taller than it.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** How far the content is scrolled up, in px. */
    private int mVerticalOffset;
    /** Height of all rows plus the vertical padding, in px. */
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        int count = getItemCount();
        int[][] bounds = new int[count][];
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item that does not fit goes to the next row, unless it is the first of its row.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            views[i] = child;
            bounds[i] = new int[]{x, y, x + width, y + height};
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
        mVerticalOffset = Math.max(0, Math.min(mVerticalOffset, mContentHeight - getHeight()));
        for (int i = 0; i < count; i++) {
            int[] b = bounds[i];
            layoutDecoratedWithMargins(views[i], b[0], b[1] - mVerticalOffset, b[2], b[3] - mVerticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int scrolled = Math.max(-mVerticalOffset, Math.min(dy, maxOffset - mVerticalOffset));
        mVerticalOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}
