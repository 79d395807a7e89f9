// Stand-in for com.hjq.shape (no registry serves it): builds and applies the background of a Shape* view.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ellazo.doctor.R;

/**
 * Holds the shape of one view's background: a solid colour (optionally other colours for the
 * pressed, selected and disabled states), a stroke and corner radii. The values start from the
 * view's shape_* attributes; setters change them and intoBackground() paints the view again.
 */
public final class ShapeDrawableBuilder {

    private final View mView;

    private int mSolidColor;
    /** State colours; null when the attribute is not given, so that state keeps mSolidColor. */
    private Integer mSolidPressedColor;
    private Integer mSolidSelectedColor;
    private Integer mSolidDisabledColor;

    private int mStrokeColor;
    private int mStrokeWidth;

    private float mRadius;
    /** Per-corner radii; a negative value falls back to mRadius. */
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    /**
     * Reads the shape_* attributes of the view and, when the layout gives any of them, paints the
     * background at once. A view without them keeps its android:background.
     */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeDrawable);
        mSolidColor = a.getColor(R.styleable.ShapeDrawable_shape_solidColor, 0);
        mSolidPressedColor = colorOrNull(a, R.styleable.ShapeDrawable_shape_solidPressedColor);
        mSolidSelectedColor = colorOrNull(a, R.styleable.ShapeDrawable_shape_solidSelectedColor);
        mSolidDisabledColor = colorOrNull(a, R.styleable.ShapeDrawable_shape_solidDisabledColor);
        mStrokeColor = a.getColor(R.styleable.ShapeDrawable_shape_strokeColor, 0);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_strokeWidth, 0);
        mRadius = a.getDimension(R.styleable.ShapeDrawable_shape_radius, 0);
        mTopLeftRadius = a.getDimension(R.styleable.ShapeDrawable_shape_topLeftRadius, -1);
        mTopRightRadius = a.getDimension(R.styleable.ShapeDrawable_shape_topRightRadius, -1);
        mBottomLeftRadius = a.getDimension(R.styleable.ShapeDrawable_shape_bottomLeftRadius, -1);
        mBottomRightRadius = a.getDimension(R.styleable.ShapeDrawable_shape_bottomRightRadius, -1);
        boolean hasShape = a.getIndexCount() > 0;
        a.recycle();
        if (hasShape) {
            intoBackground();
        }
    }

    private static Integer colorOrNull(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /** Width in pixels; 0 draws no stroke. */
    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    /** Sets the built drawable as the view's background. */
    public void intoBackground() {
        mView.setBackground(build());
    }

    private Drawable build() {
        if (mSolidPressedColor == null && mSolidSelectedColor == null && mSolidDisabledColor == null) {
            return newShape(mSolidColor);
        }
        // The first matching state wins, so disabled comes before pressed and selected.
        StateListDrawable states = new StateListDrawable();
        if (mSolidDisabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, newShape(mSolidDisabledColor));
        }
        if (mSolidPressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, newShape(mSolidPressedColor));
        }
        if (mSolidSelectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected}, newShape(mSolidSelectedColor));
        }
        states.addState(new int[]{}, newShape(mSolidColor));
        return states;
    }

    private GradientDrawable newShape(int solidColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);
        if (mStrokeWidth > 0) {
            shape.setStroke(mStrokeWidth, mStrokeColor);
        }
        if (mTopLeftRadius < 0 && mTopRightRadius < 0 && mBottomLeftRadius < 0 && mBottomRightRadius < 0) {
            shape.setCornerRadius(mRadius);
        } else {
            float tl = mTopLeftRadius < 0 ? mRadius : mTopLeftRadius;
            float tr = mTopRightRadius < 0 ? mRadius : mTopRightRadius;
            float br = mBottomRightRadius < 0 ? mRadius : mBottomRightRadius;
            float bl = mBottomLeftRadius < 0 ? mRadius : mBottomLeftRadius;
            // Pairs of x/y radii, clockwise from the top left.
            shape.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        }
        return shape;
    }
}
