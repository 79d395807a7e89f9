/*
 * Builds a settings row entirely in code. A horizontal LinearLayout holds two TextViews: the left
 * one takes all spare width and the right one wraps its content. A 1-pixel divider is stacked over
 * the bottom edge of the same FrameLayout. The constructor creates the views first and only then
 * reads the layout attributes into them, so a missing attribute leaves the matching text empty or
 * the icon unset. After construction, only the left text can be changed, through setLeftText.
 */
package com.ellazo.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellazo.base.R;

/**
 * Settings row: a left text with an optional icon before it, a right text with an optional icon
 * after it (e.g. an arrow), and a divider along the bottom. Set in a layout through
 * setting_leftText, setting_rightText, setting_leftIcon, setting_rightIcon and
 * setting_lineVisible (default true).
 */
public class SettingBar extends FrameLayout {

    /**
     * Both text views are created once in the constructor and kept for later updates. Only the
     * left one is reachable after construction.
     */
    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The row is at least 50dp tall even with empty texts, and it grows if a larger icon or
        // text needs more room.
        mainLayout.setMinimumHeight(dp(50));
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Horizontal padding goes on the inner row, not on the FrameLayout, so the divider still
        // spans the full width.
        mainLayout.setPadding(padding, 0, padding, 0);

        mLeftView = new TextView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setTextColor(0xFF333333);
        mLeftView.setSingleLine(true);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        mLeftView.setCompoundDrawablePadding(dp(10));
        // Width 0 with weight 1 gives the left text whatever the right text leaves, so a long left
        // text is cut to one line instead of pushing the right side off screen.
        mainLayout.addView(mLeftView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setTextColor(0xFF999999);
        mRightView.setSingleLine(true);
        mRightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mRightView.setCompoundDrawablePadding(dp(6));
        // The right text keeps its natural width, so it is measured before the left text gets the
        // remaining space.
        mainLayout.addView(mRightView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        View lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);

        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // The divider is 1 pixel high at any density and is pinned to the bottom, overlapping the
        // row rather than adding to its height.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(array.getString(R.styleable.SettingBar_setting_leftText));
        mRightView.setText(array.getString(R.styleable.SettingBar_setting_rightText));
        Drawable leftIcon = array.getDrawable(R.styleable.SettingBar_setting_leftIcon);
        Drawable rightIcon = array.getDrawable(R.styleable.SettingBar_setting_rightIcon);
        // Relative drawables follow layout direction, so in a right-to-left locale the left icon
        // sits at the start and the right icon at the end of their texts. A null drawable simply
        // shows no icon.
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, null, null);
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightIcon, null);
        // The divider is shown when the attribute is absent. GONE rather than INVISIBLE, though
        // with the FrameLayout stacking this changes nothing about the row's height.
        lineView.setVisibility(array.getBoolean(R.styleable.SettingBar_setting_lineVisible, true) ? VISIBLE : GONE);
        array.recycle();
    }

    /**
     * Returns the same bar so that calls can be chained.
     */
    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    /**
     * The cast truncates instead of rounding. For example, 10dp at density 2.75 is 27.5 and
     * becomes 27 pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
