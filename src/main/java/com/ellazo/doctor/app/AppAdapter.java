/*
 * Adapter state for a list: the items and a flag for whether paging has reached its end. Each
 * change to the items is followed by the matching RecyclerView notification: a full refresh for
 * replace or clear, and a ranged insert for appends. Item views come from subclasses through
 * BaseAdapter's ViewHolder, which reads its data with getItem.
 */
package com.ellazo.doctor.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellazo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：持有一份数据列表，条目由子类的 ViewHolder（{@link BaseAdapter.ViewHolder}，
 * 在 onBindView(position) 里用 getItem 取数据）显示；另记分页是否已到最后一页。
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private final List<T> mDataSet = new ArrayList<>();
    /** 是否是最后一页 */
    private boolean mLastPage;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The item count is exactly the size of the data list; no headers or footers are added
        // here.
        return getCount();
    }

    /**
     * 数据总数
     */
    public int getCount() {
        return mDataSet.size();
    }

    /**
     * 换成新的数据（复制一份），null 即清空
     */
    public void setData(@Nullable List<T> data) {
        // The list is cleared and refilled, so later changes to the caller's list do not reach the
        // adapter.
        mDataSet.clear();
        if (data != null) {
            mDataSet.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 当前的数据
     */
    public List<T> getData() {
        // This is the adapter's own list. Changing it directly skips the notifications, so the
        // RecyclerView will not redraw.
        return mDataSet;
    }

    /**
     * 在末尾追加数据
     */
    public void addData(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Example: with 10 items and 5 appended, the insertion is reported at positions 10 to 14.
        int start = mDataSet.size();
        mDataSet.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * 在末尾追加一条数据
     */
    public void addItem(T item) {
        mDataSet.add(item);
        // The new item is always last, at index size minus 1.
        notifyItemInserted(mDataSet.size() - 1);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 某个位置的数据
     */
    public T getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException, just as the list itself does.
        return mDataSet.get(position);
    }

    /**
     * 是否是最后一页
     */
    public boolean isLastPage() {
        return mLastPage;
    }

    /**
     * This is only stored here. Paging code must set it after each page load and read it back
     * through isLastPage.
     */
    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }
}
