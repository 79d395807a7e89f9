/*
 * Labelled row that inflates a layout with a title text view and configures it from XML
 * attributes: the title string, an optional bold style and a text size that defaults to 15sp. All
 * configuration happens once in the constructor.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ellazo.doctor.R;

public class TagLayout extends LinearLayoutCompat {

    private TextView mTvTagTitle;

    private String tagTitle;
    private float mValueTextSize;
    private boolean isBold;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_tag_layout, this);
        mTvTagTitle = findViewById(R.id.tv_tag_title);

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagLayout);
            if (typedArray != null) {
                // index 0: title, index 1: bold flag, index 2: text size
                tagTitle = typedArray.getString(0);
                // The default is converted to pixels here because getDimension also returns
                // pixels; with a scaledDensity of 3, 15sp becomes 45px.
                mValueTextSize = typedArray.getDimension(2, sp2px(15));
                isBold = typedArray.getBoolean(1, false);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvTagTitle.setText(tagTitle);
        // The unit is pixels because the stored size has already been converted, so no second
        // scaling happens.
        mTvTagTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueTextSize);
        // When the flag is false the typeface is left as the layout defines it.
        if (isBold) {
            mTvTagTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    protected int sp2px(float spValue) {
        final float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 14sp
        // at 1.5 gives 21.5 and then 21.
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
