/*
 * Wraps page content and lays a status panel over it for the loading, empty and error states.
 * getStatusBinding inflates the panel lazily and adds it on top as a full-size child, hidden until
 * show(); hide() only hides it. In updateViews, mLoading, the icon drawable, the hint text and the
 * retry listener together decide which of the progress bar, icon, text and retry button are
 * visible. Because of this, the setters can be called before or after show(), in any order.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.LayoutStatusBinding;

/**
 * 状态布局：包住页面内容，在内容之上显示加载中、空数据、出错等状态（layout_status）。
 * 内容由布局文件中的子 View 给出；状态视图在第一次用到时才加载，显示时盖在内容上面，
 * 隐藏后内容重新可见。由 action.StatusAction 的 showLoading / showComplete / showEmpty /
 * showError 驱动：加载中为 show() + setLoading(true)；空数据、出错为 show() + setLoading(false)
 * 再设置图片、提示和重试监听；完成为 hide()。
 */
public class StatusLayout extends FrameLayout {

    /** 状态视图，第一次用到时加载 */
    private LayoutStatusBinding mBinding;

    /** 重试监听 */
    private OnRetryListener mListener;

    /** 是否为加载中 */
    private boolean mLoading;

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示状态视图（盖住内容）
     */
    public void show() {
        LayoutStatusBinding binding = getStatusBinding();
        binding.getRoot().setVisibility(VISIBLE);
        // 内容之后再加进来的子 View 也不能盖住状态视图
        binding.getRoot().bringToFront();
        // Reapplies the current state, so the panel reflects whatever was set while it was hidden.
        updateViews();
    }

    /**
     * 隐藏状态视图，显示内容
     */
    public void hide() {
        // Before any show or setter there is no panel, so there is nothing to hide, and nothing is
        // inflated here.
        if (mBinding == null) {
            return;
        }
        // mLoading is left as it is, so the next show() brings the progress bar back if the layout
        // is still loading.
        mBinding.contentLoading.hide();
        mBinding.getRoot().setVisibility(GONE);
    }

    /**
     * 状态视图是否正在显示
     */
    public boolean isShow() {
        // False when the panel was never inflated.
        return mBinding != null && mBinding.getRoot().getVisibility() == VISIBLE;
    }

    /**
     * 设置是否为加载中：加载中只显示进度条；不是加载中时显示设置了的图片和提示文字，
     * 有重试监听时显示重试按钮。
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        updateViews();
    }

    /**
     * 设置提示图片，0 表示不显示图片
     */
    public void setIcon(@DrawableRes int id) {
        // An id of 0 clears the icon, and updateViews then hides it.
        setIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    /**
     * 设置提示图片，null 表示不显示图片
     */
    public void setIcon(@Nullable Drawable drawable) {
        // Any setter inflates the panel if needed but does not show it.
        getStatusBinding().ivError.setImageDrawable(drawable);
        updateViews();
    }

    /**
     * 设置提示文字
     */
    public void setHint(@StringRes int id) {
        setHint(getResources().getString(id));
    }

    /**
     * 设置提示文字，空文字不显示
     */
    public void setHint(@Nullable CharSequence text) {
        getStatusBinding().ivStatusText.setText(text);
        updateViews();
    }

    /**
     * 设置重试监听：有监听时显示重试按钮，点击按钮回调 {@link OnRetryListener#onRetry}；
     * 传 null 隐藏重试按钮。
     */
    public void setOnRetryListener(@Nullable OnRetryListener listener) {
        mListener = listener;
        updateViews();
    }

    /**
     * 按当前状态显示或隐藏进度条、图片、提示文字和重试按钮
     */
    private void updateViews() {
        LayoutStatusBinding binding = getStatusBinding();
        if (mLoading) {
            binding.contentLoading.show();
        } else {
            binding.contentLoading.hide();
        }
        // Each element is shown only when not loading and when it has content: a drawable for the
        // icon, non-empty text, or a listener for the retry button.
        binding.ivError.setVisibility(!mLoading && binding.ivError.getDrawable() != null ? VISIBLE : GONE);
        binding.ivStatusText.setVisibility(!mLoading && !TextUtils.isEmpty(binding.ivStatusText.getText()) ? VISIBLE : GONE);
        binding.ivStatusRetry.setVisibility(!mLoading && mListener != null ? VISIBLE : GONE);
    }

    /**
     * 取状态视图，第一次调用时加载并加到最上层（先隐藏）
     */
    private LayoutStatusBinding getStatusBinding() {
        if (mBinding != null) {
            return mBinding;
        }
        // Passing this as parent only supplies layout params; the panel is attached by addView
        // below.
        mBinding = LayoutStatusBinding.inflate(LayoutInflater.from(getContext()), this, false);
        View root = mBinding.getRoot();
        // 没有背景的状态视图会透出下面的内容，给它一个白底
        if (root.getBackground() == null) {
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        // 状态视图显示时吃掉点击，不让下面的内容收到
        root.setClickable(true);
        // Starts hidden, so inflating through a setter does not cover the content.
        root.setVisibility(GONE);
        mBinding.ivStatusRetry.setOnClickListener(v -> {
            // mListener is read at click time, so a listener that is set or cleared later is
            // honoured.
            if (mListener != null) {
                mListener.onRetry(StatusLayout.this);
            }
        });
        // Added last, so it lies above the children from the layout file.
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Applies the state stored before inflation; mBinding is already set, so the
        // getStatusBinding call inside updateViews returns at once instead of recursing.
        updateViews();
        return mBinding;
    }

    /**
     * 重试监听器
     */
    public interface OnRetryListener {

        /**
         * 点击了重试
         */
        void onRetry(StatusLayout layout);
    }
}
