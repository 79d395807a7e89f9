/*
 * Sets the view's alpha from its enabled and pressed state each time its drawable state changes.
 */
package com.ellazo.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its state by transparency: half transparent while pressed, mostly
 * transparent while disabled.
 */
public class AlphaImageView extends AppCompatImageView {

    private static final float PRESSED_ALPHA = 0.5f;
    private static final float DISABLED_ALPHA = 0.3f;

    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every drawable state change. Disabled is checked first, so a disabled view gets 0.3
     * even while pressed, and an alpha set elsewhere is overwritten at the next change.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (!isEnabled()) {
            setAlpha(DISABLED_ALPHA);
        } else if (isPressed()) {
            setAlpha(PRESSED_ALPHA);
        } else {
            setAlpha(1f);
        }
    }
}
