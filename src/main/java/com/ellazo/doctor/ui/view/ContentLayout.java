/*
 * A row view that inflates a title, a content text, a right arrow and a divider line, sets them up
 * once from XML attributes, and lets callers change the content and arrow afterwards. The content
 * string is kept in a field alongside the text view, so getContent returns whatever XML or setText
 * last supplied.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ellazo.doctor.R;

public class ContentLayout extends FrameLayout {

    private AppCompatTextView mTvTitle;
    private AppCompatTextView mTvContent;
    private AppCompatImageView mIvRightArrow;
    private TextView mTvLine;
    private String content;
    private String title;
    private boolean showArrow;  //右箭头展示状态
    private int leftWidth;
    private boolean showLine;

    public ContentLayout(@NonNull Context context) {
        this(context, null);
    }

    public ContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_content_layout, this);

        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mIvRightArrow = findViewById(R.id.iv_right_arrow);
        mTvLine = findViewById(R.id.tv_line);

        // Any failure while reading attributes is printed and ignored, so the views are still set
        // up from whatever fields were assigned before the failure.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContentLayout);
            if (typedArray != null) {
                // Attributes are read by index into the ContentLayout styleable: 4 title, 0
                // content, 2 arrow flag, 3 line flag, 1 left width; these indices must match the
                // generated styleable positions.
                title = typedArray.getString(4);
                content = typedArray.getString(0);
                showArrow = typedArray.getBoolean(2, false);
                showLine = typedArray.getBoolean(3, false);
                // A missing width yields -1, which the check below treats as keeping the layout's
                // own width; a value of 80px, for example, sets the title to 80 pixels wide.
                leftWidth = typedArray.getDimensionPixelSize(1, -1);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvTitle.setText(title);
        mTvContent.setText(content);

        if (showArrow) {
            mIvRightArrow.setVisibility(VISIBLE);
        } else {
            mIvRightArrow.setVisibility(GONE);
        }

        if (showLine) {
            mTvLine.setVisibility(VISIBLE);
        } else {
            mTvLine.setVisibility(GONE);
        }

        if (leftWidth > -1) {
            ViewGroup.LayoutParams params = mTvTitle.getLayoutParams();
            params.width = leftWidth;
            mTvTitle.setLayoutParams(params);
        }
    }

    /**
     * Updates both the field and the view so getContent stays in step with what is shown.
     */
    public void setText(String text) {
        content = text;
        mTvContent.setText(text);
    }

    public String getContent() {
        return content;
    }

    public void setArrowShow(boolean show) {
        showArrow = show;
        if (showArrow) {
            mIvRightArrow.setVisibility(VISIBLE);
        } else {
            mIvRightArrow.setVisibility(GONE);
        }
    }
}
