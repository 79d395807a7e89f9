/*
 * Keeps a clear icon in the end compound-drawable slot in step with focus and text, and treats
 * touches inside that icon's area as taps that empty the field. Focus and text callbacks both call
 * updateClearIcon, which adds or removes the icon and keeps the other three drawables.
 * onTouchEvent reads that slot to tell whether the icon is showing. setInputRegex adds an
 * InputFilter that checks each edit against the whole resulting text.
 */
package com.ellazo.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ellazo.base.R;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field. setInputRegex limits what can be typed.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Null if the drawable cannot be loaded; the icon then never shows.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_input_delete_ic);
        if (mClearDrawable != null) {
            // setCompoundDrawablesRelative draws a drawable within its own bounds, so the bounds
            // are set here to the intrinsic size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    /**
     * Only edits after which the whole text matches regex are taken; any other edit is dropped.
     * Deleting is always allowed, so the field can be emptied.
     */
    public void setInputRegex(String regex) {
        final Pattern pattern = Pattern.compile(regex);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (start == end) {
                    return null;
                }
                // Builds the text as it would be after the edit. Example with regex \d{0,3} and
                // text 12: typing 3 gives 123, which matches, so null keeps the edit; typing a
                // gives 12a, so the empty string drops it.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return pattern.matcher(result).matches() ? null : "";
            }
        };
        InputFilter[] filters = getFilters();
        // Appends to the current filters, so earlier ones such as a length limit stay. A second
        // call adds a second regex, and each edit must pass both.
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = filter;
        setFilters(newFilters);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // onTextChanged already runs inside the super constructor, before the icon is loaded.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = visible ? mClearDrawable : null;
        // Slot order is start, top, end, bottom; the comparison skips resetting the drawables when
        // the end slot already holds the right one.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    private boolean isClearIconVisible() {
        return getCompoundDrawablesRelative()[2] == mClearDrawable && mClearDrawable != null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClearIconVisible()) {
            int iconWidth = mClearDrawable.getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The end is on the left in RTL. Example in LTR: width 600, right padding 20 and icon
            // width 48 give a hit range of x from 532 to 580.
            boolean onIcon = rtl
                    ? x >= getPaddingLeft() && x <= getPaddingLeft() + iconWidth
                    : x >= getWidth() - getPaddingRight() - iconWidth && x <= getWidth() - getPaddingRight();
            if (onIcon) {
                // Every event inside the range is consumed, so the field does not react to it, but
                // only lifting the finger clears the text; that text change then hides the icon.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
