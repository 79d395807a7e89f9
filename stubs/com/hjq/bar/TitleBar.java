// Stand-in for com.hjq.bar (no registry serves it): a title bar with a left icon/title, a centred title and a right icon/title.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ellazo.doctor.R;

/**
 * Three text views in a bar at least 48dp high: the left one (icon and/or text) at the start, the
 * title in the middle and the right one at the end. A side view with neither icon nor text is
 * gone. Clicks go to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    private OnTitleBarListener mListener;

    /** Size of the left icon; 0 keeps the drawable's own size. */
    private int mLeftIconWidth;
    private int mLeftIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int textColor = a.getColor(R.styleable.TitleBar_bar_titleColor, 0xFF333333);

        mLeftView = addTextView(textColor, 15, Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addTextView(textColor, 18, Gravity.CENTER);
        mRightView = addTextView(textColor, 15, Gravity.END | Gravity.CENTER_VERTICAL);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mLeftView.setPadding(dp(12), 0, dp(12), 0);
        mRightView.setPadding(dp(12), 0, dp(12), 0);

        mTitleView.setText(a.getString(R.styleable.TitleBar_bar_title));
        mLeftView.setText(a.getString(R.styleable.TitleBar_bar_leftTitle));
        mRightView.setText(a.getString(R.styleable.TitleBar_bar_rightTitle));
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_bar_leftIcon, 0));
        setIcon(mRightView, iconOf(a.getResourceId(R.styleable.TitleBar_bar_rightIcon, 0)), 0, 0);
        a.recycle();
    }

    private TextView addTextView(int textColor, int textSizeSp, int gravity) {
        TextView view = new TextView(getContext());
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setCompoundDrawablePadding(dp(4));
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Nullable
    private Drawable iconOf(@DrawableRes int id) {
        return id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
    }

    /** Puts the icon before the text of a side view; a size of 0 keeps the drawable's own (24dp if it has none). */
    private void setIcon(TextView view, @Nullable Drawable icon, int width, int height) {
        if (icon != null) {
            int w = width > 0 ? width : icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dp(24);
            int h = height > 0 ? height : icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dp(24);
            icon.setBounds(0, 0, w, h);
        }
        view.setCompoundDrawablesRelative(icon, null, null, null);
        boolean empty = icon == null && TextUtils.isEmpty(view.getText());
        view.setVisibility(empty ? GONE : VISIBLE);
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(@StringRes int id) {
        return setTitle(getResources().getString(id));
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /** 0 removes the icon. */
    public TitleBar setLeftIcon(@DrawableRes int id) {
        return setLeftIcon(iconOf(id));
    }

    /** null removes the icon. */
    public TitleBar setLeftIcon(@Nullable Drawable icon) {
        setIcon(mLeftView, icon, mLeftIconWidth, mLeftIconHeight);
        return this;
    }

    /** Draws the left icon, the current one and later ones, at this size in pixels. */
    public TitleBar setLeftIconSize(int width, int height) {
        mLeftIconWidth = width;
        mLeftIconHeight = height;
        return setLeftIcon(mLeftView.getCompoundDrawablesRelative()[0]);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    /**
     * Gives the title equal margins as wide as the wider side view, so it stays centred and ends
     * with an ellipsis before it reaches either side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(measuredWidth(mLeftView), measuredWidth(mRightView));
        LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
        if (params.leftMargin != side || params.rightMargin != side) {
            params.leftMargin = side;
            params.rightMargin = side;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private static int measuredWidth(View view) {
        return view.getVisibility() == GONE ? 0 : view.getMeasuredWidth();
    }
}
