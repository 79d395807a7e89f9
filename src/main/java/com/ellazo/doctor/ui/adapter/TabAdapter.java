package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.databinding.TabItemDesignBinding;

/**
 * Strip of text tabs (tab_item_design) sharing the list's width equally, also when tabs are added
 * after the adapter is set. The selected tab is bold in the main colour with its underline shown.
 * A tap on another tab asks the listener and moves the selection there if it agrees.
 */
public final class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    private int mSelectedPosition = 0;
    private OnTabListener mListener;

    public TabAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateSpanCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateSpanCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateSpanCount();
            }
        });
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

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (position == mSelectedPosition) {
            return;
        }
        if (mListener != null && mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    private void updateSpanCount() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(Math.max(1, getItemCount()));
        }
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        private final TabItemDesignBinding mBinding;

        private ViewHolder() {
            super(R.layout.tab_item_design);
            mBinding = TabItemDesignBinding.bind(getItemView());
            // Each tab fills its column, so its title and underline sit in the column's middle.
            getItemView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public void onBindView(int position) {
            boolean selected = position == mSelectedPosition;
            mBinding.tvTabDesignTitle.setText(getItem(position));
            mBinding.tvTabDesignTitle.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.color_main : R.color.second_text));
            mBinding.tvTabDesignTitle.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            mBinding.vTabDesignLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnTabListener {

        /**
         * The tab at position was tapped; true moves the selection to it.
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
