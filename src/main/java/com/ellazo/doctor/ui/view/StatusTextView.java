/*
 * Text view that shows a health status label and colours it by the status code in a response
 * object. The list-item overload always uses the main colour, while the jaundice-detail overload
 * maps codes 0, 1 and 2 to the normal, risk and exception colours.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.CusStatusViewBinding;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.net.bean.response.JaundiceDetailResponse;

public class StatusTextView extends AppCompatTextView {

    private CusStatusViewBinding mBinding;

    public StatusTextView(Context context) {
        this(context, null);
    }

    public StatusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CusStatusViewBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Colour does not depend on the item's status; only the label text comes from the response.
     */
    public void setHealthStatus(HealthPageResponse.ListBean response) {
        setText(response.getHealthDataStatusName());
        setTextColor(ColorUtils.getColor(R.color.color_main));
    }

    /**
     * For example, a health status of 1 gives the risk colour, and any code outside 0 to 2, such
     * as 5, falls back to the main colour.
     */
    public void setHealthStatus(JaundiceDetailResponse response) {
        setText(response.getHealthStatusName());
        if (response.getHealthStatus() == 0) {
            setTextColor(ColorUtils.getColor(R.color.color_normal));
        } else if (response.getHealthStatus() == 1) {
            setTextColor(ColorUtils.getColor(R.color.color_risk));
        } else if (response.getHealthStatus() == 2) {
            setTextColor(ColorUtils.getColor(R.color.color_exception));
        } else {
            setTextColor(ColorUtils.getColor(R.color.color_main));
        }
    }
}
