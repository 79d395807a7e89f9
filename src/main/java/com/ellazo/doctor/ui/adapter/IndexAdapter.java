/*
 * Lists the function-type groups from the index data, one row per group. Each group goes whole to
 * an IndexFuncLayout that builds the row's contents.
 */
package com.ellazo.doctor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.ui.view.IndexFuncLayout;

public class IndexAdapter extends BaseQuickAdapter<IndexDataResponse.FuncTypeListBean, BaseViewHolder> {

    public IndexAdapter() {
        super(R.layout.adapter_index);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexDataResponse.FuncTypeListBean item) {
        IndexFuncLayout funcLayout = holder.getView(R.id.func_layout);
        // All per-row drawing happens inside setData, so this adapter has no view logic of its
        // own.
        funcLayout.setData(item);
    }
}
