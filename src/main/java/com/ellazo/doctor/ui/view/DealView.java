/*
 * A selectable tag view that switches a label, an icon and a rounded background between two looks.
 * The selected look has white text, the icon shown and a custom fill; the unselected look has grey
 * text, the icon hidden and a light fill. The initial state and the selected fill color come from
 * XML attributes, and setHasSelect applies the same styling at runtime.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.CusViewDealBinding;

public class DealView extends LinearLayout {

    private CusViewDealBinding mBinding;

    /**
     * Holds a resolved color value rather than a resource id, and it fills the background only in
     * the selected state.
     */
    private int colorRes;
    private String text;
    private int resIcon;
    private boolean hasSelect = false;

    public DealView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CusViewDealBinding.inflate(LayoutInflater.from(context), this, true);

        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DealView);
            if (typedArray != null) {
                resIcon = typedArray.getResourceId(1, -1);
                text = typedArray.getString(3);
                // Without the attribute, the default -1 is 0xFFFFFFFF as an ARGB int, which is
                // opaque white.
                colorRes = typedArray.getColor(0, -1);
                hasSelect = typedArray.getBoolean(2, false);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.tvTag.setText(text);
        // This branch matches setHasSelect line for line, so any change to either look must be
        // made in both places to keep the XML and runtime states identical.
        if (hasSelect) {
            mBinding.tvTag.setTextColor(getResources().getColor(R.color.white));
            mBinding.ivTag.setVisibility(VISIBLE);
            mBinding.getRoot().getShapeDrawableBuilder().setSolidColor(colorRes).intoBackground();
        } else {
            mBinding.tvTag.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.ivTag.setVisibility(GONE);
            mBinding.getRoot().getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_F9F9F9)).intoBackground();
        }
    }

    public DealView(Context context) {
        this(context, null);
    }

    public DealView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stores the flag and restyles immediately; calling it with the current value just reapplies
     * the same look.
     */
    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
        if (hasSelect) {
            mBinding.tvTag.setTextColor(getResources().getColor(R.color.white));
            mBinding.ivTag.setVisibility(VISIBLE);
            mBinding.getRoot().getShapeDrawableBuilder().setSolidColor(colorRes).intoBackground();
        } else {
            mBinding.tvTag.setTextColor(getResources().getColor(R.color.color_666666));
            mBinding.ivTag.setVisibility(GONE);
            mBinding.getRoot().getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_F9F9F9)).intoBackground();
        }
    }
}
