package com.ellazo.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose holders bind themselves in onBindView(position). A tap on a row
 * goes to the item click listener, a tap on a row's child with a registered id to that id's child
 * listener; both get the RecyclerView, the tapped view and the row's position.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mItemClickListener;
    private SparseArray<OnChildClickListener> mChildClickListeners;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindListeners();
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A list whose layout gives it no layout manager gets the adapter's default one.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = generateDefaultLayoutManager(mContext);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    /**
     * Layout manager for a RecyclerView that has none when the adapter is attached; a vertical
     * list unless overridden.
     */
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /**
     * The RecyclerView showing this adapter, or null while it is not attached.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Taps on the child with the given id in any row go to listener.
     */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        if (mChildClickListeners == null) {
            mChildClickListeners = new SparseArray<>();
        }
        mChildClickListeners.put(id, listener);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        private final View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getViewHolderPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (view == itemView) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(mRecyclerView, view, position);
                    }
                    return;
                }
                OnChildClickListener listener = mChildClickListeners == null ? null : mChildClickListeners.get(view.getId());
                if (listener != null) {
                    listener.onChildClick(mRecyclerView, view, position);
                }
            }
        };

        /**
         * Inflates the layout into the adapter's RecyclerView's layout params.
         */
        public ViewHolder(@LayoutRes int id) {
            this(LayoutInflater.from(getContext()).inflate(id, getRecyclerView(), false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        /**
         * The row's position in the adapter, or RecyclerView.NO_POSITION.
         */
        public int getViewHolderPosition() {
            return getBindingAdapterPosition();
        }

        /**
         * Hooks the row and its registered children to the listeners set at this moment.
         */
        void bindListeners() {
            if (mItemClickListener != null) {
                itemView.setOnClickListener(mClickListener);
            }
            if (mChildClickListeners == null) {
                return;
            }
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                View child = itemView.findViewById(mChildClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(mClickListener);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
