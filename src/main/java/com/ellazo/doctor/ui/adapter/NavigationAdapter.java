package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.databinding.AdapterNavigationItemBinding;

/**
 * Bottom navigation bar: one column per item, laid out across the bar when the adapter is set, so
 * the items are added first. A tap on another item asks the listener and moves the selection there
 * if it agrees. The selected item's icon is in the selected state and its title in the main colour.
 */
public final class NavigationAdapter extends AppAdapter<NavigationAdapter.MenuItem>
        implements BaseAdapter.OnItemClickListener {

    private int mSelectedPosition = 0;
    private OnNavigationListener mListener;

    public NavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, getItemCount())));
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (position == mSelectedPosition) {
            return;
        }
        if (mListener != null && mListener.onNavigationItemSelected(position)) {
            setSelectedPosition(position);
        }
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        private final AdapterNavigationItemBinding mBinding;

        private ViewHolder() {
            super(R.layout.adapter_navigation_item);
            mBinding = AdapterNavigationItemBinding.bind(getItemView());
        }

        @Override
        public void onBindView(int position) {
            MenuItem item = getItem(position);
            boolean selected = position == mSelectedPosition;
            mBinding.ivHomeNavigationIcon.setImageDrawable(item.getDrawable());
            mBinding.ivHomeNavigationIcon.setSelected(selected);
            mBinding.tvHomeNavigationTitle.setText(item.getText());
            mBinding.tvHomeNavigationTitle.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.color_main : R.color.second_text));
        }
    }

    public static final class MenuItem {

        private final String mText;
        private final Drawable mDrawable;

        public MenuItem(String text, Drawable drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }

    public interface OnNavigationListener {

        /**
         * The item at position was tapped; true moves the selection to it.
         */
        boolean onNavigationItemSelected(int position);
    }
}
