/*
 * Binds monitoring records to rows showing the upload date and hour, the getHisYunZhouConvert
 * value, the total time and the data number. One status slot shows either a pending-reply tag or a
 * coloured status name. The reply status picks which of the two is visible. For replied records,
 * the data status picks the text colour or hides both views.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.data.DataStatus;
import com.ellazo.doctor.net.bean.response.PregnantMonitorResponse;
import com.hjq.shape.view.ShapeTextView;

public class PregnantDetailAdapter extends AppAdapter<PregnantMonitorResponse.ListResponse> {

    public PregnantDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final AppCompatTextView mTvUploadYear;
        private final AppCompatTextView mTvUploadHour;
        private final AppCompatTextView mTvNo;
        private final ShapeTextView mTvReply;
        private final ShapeTextView mTvStatus;
        private final AppCompatTextView mTvYunzhou;
        private final AppCompatTextView mTvTotalCount;

        private ViewHolder() {
            super(R.layout.adapter_pregnant_detail);

            mTvUploadYear = findViewById(R.id.tv_upload_year);
            mTvUploadHour = findViewById(R.id.tv_upload_hour);
            mTvNo = findViewById(R.id.tv_no);
            mTvReply = findViewById(R.id.tv_reply);
            mTvStatus = findViewById(R.id.tv_status);
            mTvYunzhou = findViewById(R.id.tv_yunzhou);
            mTvTotalCount = findViewById(R.id.tv_total_count);
        }

        @Override
        public void onBindView(int position) {
            Context context = getContext();
            PregnantMonitorResponse.ListResponse pregnantDetail = getItem(position);
            if (pregnantDetail != null) {
                mTvUploadYear.setText(pregnantDetail.getUpTimeYear());
                mTvUploadHour.setText(pregnantDetail.getUpTimeHour());
                mTvYunzhou.setText(pregnantDetail.getHisYunZhouConvert());
                mTvTotalCount.setText(pregnantDetail.getTotalTime());
                // The text fields are filled before any status check, so they still show when both
                // status views end up hidden.
                mTvNo.setText(pregnantDetail.getDataNoString());

                // There are three outcomes by reply status. Null hides both views with GONE so
                // they take no space, 0 shows only the reply tag, and any other value goes on to
                // show the status name.
                if (pregnantDetail.getDoStatus() != null) {
                    //0等待回复，1已回复
                    if (pregnantDetail.getDoStatus() == 0) {
                        // 等待回复
                        mTvReply.setVisibility(View.VISIBLE);
                        mTvStatus.setVisibility(View.GONE);
                    } else {

                        // The status name prefers getDsName. It falls back to getDataStatusName
                        // when getDsName is null or empty, since TextUtils.isEmpty treats both the
                        // same way.
                        if (!TextUtils.isEmpty(pregnantDetail.getDsName())) {
                            mTvStatus.setText(pregnantDetail.getDsName());
                        } else {
                            mTvStatus.setText(pregnantDetail.getDataStatusName());
                        }

                        mTvReply.setVisibility(View.GONE);
                        mTvStatus.setVisibility(View.VISIBLE);

                        // For a replied record only the text colour changes here, and the
                        // background is left to the layout. For example, doStatus 1 with a risk
                        // status shows the name in color_FFBC47.
                        if (pregnantDetail.getDataStatus() != null) {
                            if (DataStatus.isNormal(pregnantDetail.getDataStatus())) {
                                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_23c288));

                            } else if (DataStatus.isRisk(pregnantDetail.getDataStatus())) {
                                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FFBC47));

                            } else if (DataStatus.isException(pregnantDetail.getDataStatus())) {
                                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));

                            } else if (DataStatus.isRepeat(pregnantDetail.getDataStatus())) {
                                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_repeat));

                            } else {
                                // 未知状态时隐藏回复和状态控件
                                mTvReply.setVisibility(View.INVISIBLE);
                                // INVISIBLE, unlike the GONE used for a null reply status, keeps
                                // the space of both views. A row with an unrecognised status
                                // therefore keeps its layout and shows a blank slot.
                                mTvStatus.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // 隐藏回复和状态控件
                            mTvReply.setVisibility(View.INVISIBLE);
                            // A null data status is handled like an unrecognised one. The status
                            // text has already been set, but neither view is shown.
                            mTvStatus.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {
                    // 隐藏回复和状态控件
                    mTvReply.setVisibility(View.GONE);
                    mTvStatus.setVisibility(View.GONE);
                }
            }
        }
    }
}
