/*
 * Shows one labelled data row: a part label on the left, a value text on the right and an optional
 * arrow image, all held in an inflated binding. The three-argument constructor reads the XML
 * attributes once and pushes them into the child views. The setters afterwards change those same
 * child views directly. The value text size defaults to 19 sp, converted to pixels.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.CusJaundiceDataBinding;

public class JaundiceDataView extends FrameLayout {

    /**
     * 是否显示右侧箭头
     */
    private boolean showArrow;
    /**
     * 右侧文本
     */
    private String value;
    /**
     * 右侧文本颜色
     */
    private int valueColor;
    /**
     * 左侧部位
     */
    private String part;
    /**
     * 右侧文本大小
     */
    private float mValueTextsize;
    private CusJaundiceDataBinding mBinding;

    public JaundiceDataView(@NonNull Context context) {
        this(context, null);
    }

    public JaundiceDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JaundiceDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToParent true makes the layout a child of this FrameLayout. It must
        // come before the attribute block, because every later step writes through mBinding.
        mBinding = CusJaundiceDataBinding.inflate(LayoutInflater.from(context), this, true);

        try {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.JaundiceDataView);
            if (array != null) {
                // 按 R.styleable.JaundiceDataView 中的属性下标读取
                showArrow = array.getBoolean(1, false);
                value = array.getString(3);
                valueColor = array.getColor(4, Color.WHITE);
                part = array.getString(0);
                // getDimension returns pixels, so the fallback is also given in pixels. That is
                // why the size is applied with COMPLEX_UNIT_PX below.
                mValueTextsize = array.getDimension(2, sp2px(19));
                array.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (showArrow) {
            mBinding.ivRightArrow.setVisibility(VISIBLE);
        } else {
            mBinding.ivRightArrow.setVisibility(GONE);
        }

        // Color.WHITE is the int -1, so an absent color attribute or an explicit white both skip
        // this call. The text then keeps the color set in the layout.
        if (valueColor != -1) {
            mBinding.tvValue.setTextColor(valueColor);
        }
        mBinding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueTextsize);
        mBinding.tvValue.setText(value);
        mBinding.tvPart.setText(part);
    }


    public void setValue(String value) {
        this.value = value;
        mBinding.tvValue.setText(value);
    }

    public void setValueColor(int valueColor) {
        mBinding.tvValue.setTextColor(valueColor);
    }

    public void setShowArrow(boolean showArrow) {
        if (showArrow) {
            mBinding.ivRightArrow.setVisibility(VISIBLE);
        } else {
            mBinding.ivRightArrow.setVisibility(GONE);
        }
    }

    public void setArrowImage(@DrawableRes int src) {
        mBinding.ivRightArrow.setImageResource(src);
    }

    public void setArrowImage(Drawable drawable) {
        mBinding.ivRightArrow.setImageDrawable(drawable);
    }

    public void setPart(String part) {
        this.part = part;
        mBinding.tvPart.setText(part);
    }

    /**
     * Rounds to the nearest pixel. For example, 19 sp at a scaledDensity of 2.0 gives 38.5, which
     * is truncated to 38.
     */
    protected int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
