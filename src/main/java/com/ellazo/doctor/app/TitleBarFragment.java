/*
 * Fragment base that finds the first TitleBar in its binding's root view and sends that bar's
 * clicks to itself. When isStatusBarEnabled is overridden to return true, it applies its own
 * status bar config when the fragment is set up and again on every resume. That lets each page in
 * a pager restore its own status bar look when it comes back into view.
 */
package com.ellazo.doctor.app;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 带标题栏的 Fragment：布局里的第一个 {@link TitleBar} 的点击交给本类；
 * isStatusBarEnabled 为 true 时在页面显示时应用自己的状态栏沉浸。
 */
public abstract class TitleBarFragment<A extends AppActivity, VB extends ViewBinding> extends AppFragment<A, VB>
        implements OnTitleBarListener {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    @Override
    protected void initFragment() {
        // The lookup needs the binding, so this has to run after the view has been inflated.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        // Off by default, in which case the host activity's status bar settings remain in force.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // 标题栏让出状态栏的高度
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
        // The listener and status bar are set before super.initFragment, so they are already in
        // place when that runs.
        super.initFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 翻到这一页时换成这一页的状态栏
        if (isStatusBarEnabled()) {
            // The cached config is reapplied instead of being rebuilt on each resume.
            getStatusBarConfig().init();
        }
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 状态栏字体是否深色，默认与所在的 Activity 一样
     */
    protected boolean isStatusBarDarkFont() {
        // Uses the host activity's setting, so a fragment with the default inherits dark or light
        // status bar text.
        return getAttachActivity().isStatusBarDarkFont();
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    protected ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    /**
     * 布局里的第一个标题栏，没有时为 null
     */
    public TitleBar getTitleBar() {
        // Searched lazily and cached once found. While there is no binding, or no TitleBar is
        // found, the result is null and the search is repeated on the next call.
        if (mTitleBar == null && getBinding() != null) {
            mTitleBar = AppActivity.obtainTitleBar(getBinding().getRoot());
        }
        return mTitleBar;
    }
}
