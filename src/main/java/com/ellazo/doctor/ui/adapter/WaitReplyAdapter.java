/*
 * Lists records waiting for a doctor's reply, built from PageDoctListResponse.ListResponse items.
 * Each ViewHolder looks up its views once when it is created, and onBindView fills them from the
 * item at the given position. The week badge is shown only when the item supplies a non-empty
 * converted week string.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.hjq.shape.view.ShapeTextView;

public class WaitReplyAdapter extends AppAdapter<PageDoctListResponse.ListResponse> {

    public WaitReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public WaitReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * One holder per row. It caches the row's views so that binding only sets text and visibility.
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private TextView mTvNo;
        private TextView mTvState;
        private TextView mTvName;
        private ShapeTextView mTvWeek;
        private TextView mTvUploadTime;
        private TextView mTvGuardTime;

        /**
         * Passes the row layout to the base holder, then looks up each view once.
         */
        private ViewHolder() {
            super(R.layout.adapter_wait_reply);
            mTvNo = (TextView) findViewById(R.id.tv_no);
            mTvState = (TextView) findViewById(R.id.tv_state);
            mTvName = (TextView) findViewById(R.id.tv_name);
            mTvWeek = (ShapeTextView) findViewById(R.id.tv_week);
            mTvUploadTime = (TextView) findViewById(R.id.tv_upload_time);
            mTvGuardTime = (TextView) findViewById(R.id.tv_guard_time);
        }

        @Override
        public void onBindView(int position) {
            PageDoctListResponse.ListResponse item = getItem(position);
            // A null item returns early, so the views keep whatever an earlier bind put in them.
            if (item == null) {
                return;
            }
            mTvNo.setText(String.valueOf(item.getDataNo()));
            // For example, name "A" and serial "7" show as "A(7)".
            mTvName.setText(item.getName() + "(" + item.getSerialNo() + ")");
            mTvUploadTime.setText(item.getUpTime());
            mTvGuardTime.setText(item.getTotalTime());
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the badge.
            // GONE also frees its space. The else branch matters because a reused holder may still
            // be showing a badge from another item.
            if (!TextUtils.isEmpty(item.getHisYunZhouConvert())) {
                mTvWeek.setText(item.getHisYunZhouConvert());
                mTvWeek.setVisibility(View.VISIBLE);
            } else {
                mTvWeek.setVisibility(View.GONE);
            }
        }
    }
}
