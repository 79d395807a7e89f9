/*
 * Lists monitored people with a name, a serial number, an optional getNowYunZhouConvert tag, a
 * status badge and three counters: total, replied and waiting. The badge colour comes from the
 * item's own isNormal, isRisk, isException and isRepeat checks rather than from DataStatus. A
 * separate fallback look applies when none of them holds.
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
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.hjq.shape.view.ShapeTextView;

public class PregnantReplyAdapter extends AppAdapter<PregnantResponse.ListResponse> {

    public PregnantReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final AppCompatTextView mTvName;
        private final AppCompatTextView mTvNo;
        private final ShapeTextView mTvYunzhou;
        private final ShapeTextView mTvStatus;
        private final AppCompatTextView mTvTotalCount;
        private final AppCompatTextView mTvReplyCount;
        private final AppCompatTextView mTvWaitCount;

        private ViewHolder() {
            super(R.layout.adapter_pregnant);

            mTvName = findViewById(R.id.tv_name);
            mTvNo = findViewById(R.id.tv_no);
            mTvYunzhou = findViewById(R.id.tv_yunzhou);
            mTvStatus = findViewById(R.id.tv_status);
            mTvTotalCount = findViewById(R.id.tv_total_count);
            mTvReplyCount = findViewById(R.id.tv_reply_count);
            mTvWaitCount = findViewById(R.id.tv_wait_count);
        }

        @Override
        public void onBindView(int position) {
            Context context = getContext();
            PregnantResponse.ListResponse pregnant = getItem(position);
            if (pregnant != null) {

                mTvName.setText(pregnant.getName());
                mTvNo.setText(pregnant.getSerialNo());

                // Visibility depends on getNowYunZhou, while the text comes from
                // getNowYunZhouConvert. The tag is hidden whenever the raw value is null or empty,
                // whatever the converted value would be.
                if (!TextUtils.isEmpty(pregnant.getNowYunZhou())) {
                    mTvYunzhou.setText(pregnant.getNowYunZhouConvert());
                    mTvYunzhou.setVisibility(View.VISIBLE);
                } else {
                    mTvYunzhou.setVisibility(View.GONE);
                }

                // The status name is set before the colour choice, so every branch below shows the
                // same text and only the fill and text colours differ.
                mTvStatus.setText(pregnant.getDataStatusName());
                // The checks run in the order normal, risk, exception, repeat, and the first true
                // one wins. Every branch sets both fill and text colour, so a recycled holder
                // never shows the previous row's badge colours.
                if (pregnant.isNormal()) {
                    mTvStatus.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_23c288))
                            .intoBackground();
                    mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if (pregnant.isRisk()) {
                    mTvStatus.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_FFBC47))
                            .intoBackground();
                    mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if (pregnant.isException()) {
                    mTvStatus.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_FF0000))
                            .intoBackground();
                    mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if (pregnant.isRepeat()) {
                    mTvStatus.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_repeat))
                            .intoBackground();
                    mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    // Fallback when no check holds: a color_main_light fill with color_F453B0 text
                    // instead of white.
                    mTvStatus.getShapeDrawableBuilder()
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_main_light))
                            .intoBackground();
                    mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_F453B0));
                }

                // The counts are set straight from the item's string getters, with no number
                // formatting done here.
                mTvTotalCount.setText(pregnant.getTotalCountString());
                mTvReplyCount.setText(pregnant.getReplyCountString());
                mTvWaitCount.setText(pregnant.getWaitCountString());
            }
        }
    }
}
