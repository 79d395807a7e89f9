/*
 * Custom selectable option button: it inflates a layout holding a shaped container, a title and a
 * check icon, reads its starting selected flag and title from XML attributes, and styles itself to
 * match. The selected look is a pink stroke and pink-tinted fill with pink text and a visible
 * icon; the unselected look is a flat grey fill with no stroke, default text colour and no icon.
 * The isSelect field is the one shared state: setSelectStatus switches the styling, and the two
 * colour setters change only the text colour, with setNormalColor leaving a selected button alone.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public class SelectButton extends FrameLayout {

    private ShapeFrameLayout mSflContainer;
    private TextView mTvText;
    private ImageView mIvSelect;

    /**
     * Written by setSelect and setUnSelect and read by setNormalColor, so it always reflects the
     * look last applied.
     */
    private boolean isSelect;
    private String selectText;

    public SelectButton(Context context) {
        this(context, null);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_select_button, this);
        mSflContainer = findViewById(R.id.sfl_container);
        mTvText = findViewById(R.id.tv_text);
        mIvSelect = findViewById(R.id.iv_select);

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectButton);
            // With no XML attributes the defaults apply, so the button starts unselected with a
            // null title.
            if (typedArray != null) {
                // index 0: selected state, index 1: title text
                isSelect = typedArray.getBoolean(0, false);
                selectText = typedArray.getString(1);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Styling runs after attribute reading, even if reading threw, in which case isSelect is
        // still false and the unselected look is used.
        if (isSelect) {
            setSelect();
        } else {
            setUnSelect();
        }
        mTvText.setText(selectText);
    }

    /**
     * Rebuilds the whole background on every call, so calling it twice is harmless.
     */
    private void setSelect() {
        isSelect = true;
        mSflContainer.getShapeDrawableBuilder()
                .setStrokeWidth(2)
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F453B0))
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_FFECEF))
                .intoBackground();
        mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F453B0));
        mIvSelect.setVisibility(VISIBLE);
    }

    private void setUnSelect() {
        isSelect = false;
        mSflContainer.getShapeDrawableBuilder()
                .setStrokeWidth(0)
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F9F9F9))
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_F9F9F9))
                .intoBackground();
        mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.first_text));
        mIvSelect.setVisibility(GONE);
    }

    /**
     * Returns early for a selected button so the pink selected text colour is not replaced by the
     * default one.
     */
    public void setNormalColor() {
        if (isSelect) return;
        mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.first_text));
    }

    /**
     * Ignores the selection state; a later setSelectStatus call replaces this colour with the
     * state's own text colour.
     */
    public void setForbidColor() {
        mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.line_color));
    }

    /**
     * Both branches reset the flag and redraw fully, so passing the current state again simply
     * repaints it.
     */
    public void setSelectStatus(boolean state) {
        isSelect = state;
        if (isSelect) {
            setSelect();
        } else {
            setUnSelect();
        }
    }

    public boolean isSelect() {
        return isSelect;
    }
}
