/*
 * Binds reply records into rows of a list of already-answered items. Each row shows a number, the
 * name with its serial number, an optional week label, upload and monitoring times, a colored
 * state name, and who replied and when. Each row's views are looked up once in the holder
 * constructor and refilled in onBindView for the item at that position.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.hjq.shape.view.ShapeTextView;

import org.apache.commons.lang3.StringUtils;

/**
 *    desc   : 已消息回复
 */
public class AlreadyReplyAdapter extends AppAdapter<PageDoctListResponse.ListResponse> {

    public AlreadyReplyAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AlreadyReplyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlreadyReplyAdapter.ViewHolder();
    }

    /**
     * Holder that inflates adapter_already_reply; its constructor caches every text view it fills.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTvNo;
        private final TextView mTvState;
        private final TextView mTvName;
        private final ShapeTextView mTvWeek;
        private final TextView mTvUploadTime;
        private final TextView mTvGuardTime;
        private final TextView mTvReplyTime;

        private ViewHolder() {
            super(R.layout.adapter_already_reply);
            mTvNo = findViewById(R.id.tv_no);
            mTvState = findViewById(R.id.tv_state);
            mTvName = findViewById(R.id.tv_name);
            mTvWeek = findViewById(R.id.tv_week);
            mTvUploadTime = findViewById(R.id.tv_upload_time);
            mTvGuardTime = findViewById(R.id.tv_guard_time);
            mTvReplyTime = findViewById(R.id.tv_reply_time);
        }

        @Override
        public void onBindView(int position) {
            Context context = getContext();
            PageDoctListResponse.ListResponse listResponse = getItem(position);
            // A null item leaves the recycled row showing its previous content.
            if (listResponse != null) {
                mTvNo.setText(String.valueOf(listResponse.getDataNo()));
                // Produces name(serial), with the serial number in parentheses after the name.
                mTvName.setText(listResponse.getName() + "(" + listResponse.getSerialNo() + ")");
                if (!TextUtils.isEmpty(listResponse.getHisYunZhouConvert())) {
                    mTvWeek.setText(listResponse.getHisYunZhouConvert());
                    mTvWeek.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so the row layout does
                    // not shift.
                    mTvWeek.setVisibility(View.INVISIBLE);
                }
                mTvUploadTime.setText(listResponse.getUpTime());
                mTvGuardTime.setText(listResponse.getTotalTime());
                // The first matching flag picks the color, checked in the order normal, risk,
                // exception, repeat; if none match, the state text keeps whatever color the view
                // already had.
                if (listResponse.isNormal()) {
                    mTvState.setTextColor(context.getResources().getColor(R.color.color_23c288));
                } else if (listResponse.isRisk()) {
                    mTvState.setTextColor(context.getResources().getColor(R.color.color_FFBC47));
                } else if (listResponse.isException()) {
                    mTvState.setTextColor(context.getResources().getColor(R.color.color_FF0000));
                } else if (listResponse.isRepeat()) {
                    mTvState.setTextColor(context.getResources().getColor(R.color.color_repeat));
                }
                mTvState.setText(listResponse.getDsName());
                // %S prints each argument in upper case. defaultString turns a null name or time
                // into an empty string, so the text never reads null; for example, a null time
                // gives the name, the reply label and two trailing spaces.
                String tips = String.format("%S回复  %S",
                        StringUtils.defaultString(listResponse.getReplydocName()),
                        StringUtils.defaultString(listResponse.getReplyTime()));
                mTvReplyTime.setText(tips);
            }
        }
    }
}
