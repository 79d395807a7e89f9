/*
 * Generic adapter for lists of a single data type. Subclasses supply a layout for each view type
 * and bind rows in onBindViewHolder using CommonHolder.getView. The adapter keeps a private list
 * that only grows through appendData and is emptied by clearAll, and each of these sends the
 * matching RecyclerView notification. CommonHolder caches view lookups per row, so rebinding a
 * recycled row does not search its view tree again.
 */
package com.ellazo.doctor.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类给出每种条目的布局（getItemLayoutId），在 onBindViewHolder 里
 * 通过 {@link CommonHolder#getView} 取控件；数据用 appendData 追加、clearAll 清空。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.CommonHolder> {

    /**
     * The list is private and never handed out, so it changes only through appendData and
     * clearAll.
     */
    private final List<T> mData = new ArrayList<>();

    /**
     * 条目布局
     */
    @LayoutRes
    public abstract int getItemLayoutId(int viewType);

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params; RecyclerView adds the
        // view to itself later.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new CommonHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 在末尾追加数据，null 不做处理
     */
    public void appendData(List<T> data) {
        // Null and empty lists both return before any notification is sent.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Example: with 3 rows and 4 appended, the insertion is reported at positions 3 to 6.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * 清空数据
     */
    public void clearAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 条目的 ViewHolder，按 id 缓存找过的控件
     */
    public static class CommonHolder extends RecyclerView.ViewHolder {

        /**
         * Maps view ids to the views already found in this row, so each id is looked up with
         * findViewById only once per holder.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public CommonHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(@IdRes int id) {
            // A missing id is stored as null, so get returns null next time as well and the search
            // runs again.
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // The cast is unchecked. A wrong type throws ClassCastException at the caller's
            // assignment, not here.
            return (V) view;
        }
    }
}
