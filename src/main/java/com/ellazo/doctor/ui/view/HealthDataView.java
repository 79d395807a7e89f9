/*
 * A two-line label view that shows a type name and a value. Both are first filled from XML
 * attributes, with index 0 for the type and index 1 for the value, and can later be replaced
 * through setType and setData.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.CusHealthDataBinding;

public class HealthDataView extends LinearLayout {

    private CusHealthDataBinding mBinding;

    private String mValue;
    private String mType;

    public HealthDataView(Context context) {
        this(context, null);
    }

    public HealthDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CusHealthDataBinding.inflate(LayoutInflater.from(context), this, true);
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthDataView);
            if (typedArray != null) {
                // If reading fails, both strings stay null and the text views receive null.
                mType = typedArray.getString(0);
                mValue = typedArray.getString(1);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.tvType.setText(mType);
        mBinding.tvValue.setText(mValue);
    }

    /**
     * Only the text view changes; mType and mValue keep the values read from XML.
     */
    public void setType(String type) {
        mBinding.tvType.setText(type);
    }

    public void setData(String value) {
        mBinding.tvValue.setText(value);
    }
}
