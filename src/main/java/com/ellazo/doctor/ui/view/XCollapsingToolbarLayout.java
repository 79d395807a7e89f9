/*
 * Extends the Material collapsing toolbar so that one listener hears when the scrim flips between
 * shown and hidden. The override forwards each call to the parent, then compares it with
 * mScrimsShown. That field starts false, so a first call with false stays silent and the first
 * true is reported.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 可以监听渐变（scrim）显示和隐藏的 CollapsingToolbarLayout：
 * 折叠到 scrim 出现时回调 shown 为 true，展开到 scrim 消失时回调 false，状态不变不回调。
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /** 渐变监听 */
    private OnScrimsListener mListener;

    /** 当前渐变状态 */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The parent runs first, so the scrim updates whether or not anyone listens.
        super.setScrimsShown(shown, animate);
        // 父类每次滚动都会调用，只在状态变化时通知
        if (mScrimsShown == shown) {
            return;
        }
        // Stored before the callback, so a listener that sets the same state again returns early
        // instead of being called again.
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    /**
     * 设置渐变监听
     */
    public void setOnScrimsListener(@Nullable OnScrimsListener listener) {
        // Null stops the calls, but the state is still tracked, so a new listener only hears later
        // changes.
        mListener = listener;
    }

    /**
     * 渐变监听器
     */
    public interface OnScrimsListener {

        /**
         * 渐变状态变化
         *
         * @param shown 渐变是否显示（工具栏已折叠）
         */
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
