/*
 * Keeps the view's visibility tied to its text: empty or null text hides it with GONE, so it takes
 * no space, and any non-empty text shows it. The TextView constructor applies the layout's text
 * through this same method, so a view with no text in XML starts out hidden.
 */
package com.ellazo.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that is gone while its text is empty and visible once it has text.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The text is applied first and visibility decided afterwards. The plain
        // setText(CharSequence) overloads also land here, so every way of setting text updates
        // visibility.
        super.setText(text, type);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
