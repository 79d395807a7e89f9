/*
 * Renders one row per health record: the upload time plus a left and a right label/value pair. The
 * pairs come from the first non-null of four readings, checked in the order blood glucose, blood
 * pressure, blood oxygen, then temperature. Only blood pressure and blood oxygen fill the right
 * pair; the other two clear it so a recycled row shows nothing stale there.
 */
package com.ellazo.doctor.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.response.WmHealthResponse;

public class HealthDataQuickAdapter extends BaseQuickAdapter<WmHealthResponse.ListBean, BaseViewHolder> {
    public HealthDataQuickAdapter() {
        super(R.layout.adapter_heath_data2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WmHealthResponse.ListBean item) {
        baseViewHolder.setText(R.id.tv_upload_time, item.getCreateTime());
        if (item.getXueTangData() != null) { // 血糖
            baseViewHolder.setText(R.id.tv_left_type, item.getXueTangData().getDtType());
            baseViewHolder.setText(R.id.tv_left_value, item.getXueTangData().getValue() + item.getXueTangData().getUnit());
            baseViewHolder.setText(R.id.tv_right_type, "");
            baseViewHolder.setText(R.id.tv_right_value, "");
        } else if (item.getXueyaData() != null) { // 血压
            baseViewHolder.setText(R.id.tv_left_type, "血压");
            // For example, systolic 120 and diastolic 80 give 120/80 followed by the unit suffix,
            // with the pulse shown on the right.
            baseViewHolder.setText(R.id.tv_left_value, item.getXueyaData().getSystolic() + "/" + item.getXueyaData().getDiastolic() + "mmgh");
            baseViewHolder.setText(R.id.tv_right_type, "心率");
            baseViewHolder.setText(R.id.tv_right_value, item.getXueyaData().getPulse() + "");
        } else if (item.getXueyangData() != null) { // 血氧
            baseViewHolder.setText(R.id.tv_left_type, "血氧饱和度");
            baseViewHolder.setText(R.id.tv_left_value, item.getXueyangData().getSpO2() + "%");
            baseViewHolder.setText(R.id.tv_right_type, "脉率");
            baseViewHolder.setText(R.id.tv_right_value, item.getXueyangData().getBpm() + "");
        } else if (item.getTWData() != null) { // 体温
            baseViewHolder.setText(R.id.tv_left_type, item.getTWData().getMsg());
            baseViewHolder.setText(R.id.tv_left_value, item.getTWData().getTemVal() + "");
            baseViewHolder.setText(R.id.tv_right_type, "");
            baseViewHolder.setText(R.id.tv_right_value, "");
        }
    }
}
