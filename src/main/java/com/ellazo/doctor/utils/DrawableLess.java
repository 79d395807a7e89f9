/*
 * Applies a tint to drawables through DrawableCompat; every overload funnels into the
 * four-argument $tint, turning a single color into a ColorStateList that applies to all states.
 */
package com.ellazo.doctor.utils;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableLess {

    public static Drawable $tint(Drawable drawable, @ColorInt int color) {
        return $tint(drawable, ColorStateList.valueOf(color));
    }

    public static Drawable $tint(Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        return $tint(drawable, ColorStateList.valueOf(color), mode);
    }

    public static Drawable $tint(Drawable drawable, ColorStateList tint) {
        return $tint(drawable, tint, null);
    }

    /**
     * The returned wrapper, not the argument, carries the tint, so callers must use it; a null
     * mode leaves the tint mode unchanged.
     */
    public static Drawable $tint(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        if (mode != null) {
            DrawableCompat.setTintMode(wrapDrawable, mode);
        }
        DrawableCompat.setTintList(wrapDrawable, tint);
        return wrapDrawable;
    }
}
