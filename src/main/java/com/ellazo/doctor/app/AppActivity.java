/*
 * Base activity built on BaseActivity's layout set-up. Once the layout is in place, it searches it
 * for the first TitleBar, wires its clicks, and applies the status bar settings. It also owns two
 * dialogs that it creates lazily and reuses: a loading dialog whose message can change while it is
 * showing, and a single non-cancelable login-expired dialog. Both are dismissed in onDestroy so
 * they do not outlive the window.
 */
package com.ellazo.doctor.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.ellazo.base.BaseActivity;
import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.ToastAction;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.dialog.MessageDialog;
import com.ellazo.doctor.ui.dialog.WaitingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 业务 Activity 基类：布局里的第一个 {@link TitleBar} 作为标题栏（左边返回，标题跟随 setTitle），
 * 沉浸式状态栏，加载对话框，登录过期提示，吐司。
 */
public abstract class AppActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements ToastAction, OnTitleBarListener {

    /** hideDialogDelay 等待的时间 */
    private static final long DIALOG_HIDE_DELAY = 300;

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    /** 加载对话框 */
    private WaitingDialog.Builder mDialog;
    /** 登录过期对话框 */
    private MessageDialog.Builder mTokenDialog;

    /**
     * Runs after super.initLayout, so the content view already exists when it is searched for a
     * TitleBar.
     */
    @Override
    protected void initLayout() {
        super.initLayout();

        // 只在设好布局时找一次，以后才加进来的 View（比如 Fragment 里的标题栏）不算
        mTitleBar = obtainTitleBar(findViewById(Window.ID_ANDROID_CONTENT));
        // Without a TitleBar, back clicks and title syncing simply do nothing.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // The config is built lazily, so a subclass can change it through
            // createStatusBarConfig before this first call.
            getStatusBarConfig().init();
        }
        // 标题栏让出状态栏的高度
        if (getTitleBar() != null) {
            // Only applied when a TitleBar was found. It gives the TitleBar the status bar's
            // height so the transparent status bar does not cover it.
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体是否深色
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // The config is created once and cached, so later getStatusBarConfig calls modify the same
        // object that init was called on.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont());
    }

    /**
     * 设置标题栏的标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // The window title is always set. The TitleBar text follows only if a TitleBar was found.
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 布局里的第一个标题栏，没有时为 null
     */
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * 在 view 和它的子 View 里找第一个标题栏
     */
    static TitleBar obtainTitleBar(View view) {
        // Depth-first, in child order. For example, a layout holding a LinearLayout that contains
        // a TitleBar, followed by a sibling TitleBar, returns the nested one, because the first
        // child's whole subtree is searched before the next child.
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        // A non-group view that is not a TitleBar ends this branch of the search.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TitleBar titleBar = obtainTitleBar(group.getChildAt(i));
            if (titleBar != null) {
                return titleBar;
            }
        }
        return null;
    }

    /**
     * 标题栏左边的 View 被点击了：返回
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The left button behaves like the system back key, so any onBackPressed override also
        // applies to it.
        onBackPressed();
    }

    /**
     * 当前加载对话框是否在显示中
     */
    public boolean isShowDialog() {
        // False until the first showDialog, because the Builder is created lazily.
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        showDialogWithMsg(getString(R.string.common_loading));
    }

    /**
     * 显示带提示的加载对话框
     */
    public void showDialogWithMsg(@StringRes int id) {
        showDialogWithMsg(getString(id));
    }

    /**
     * 显示带提示的加载对话框；已在显示时只换提示
     */
    public void showDialogWithMsg(String msg) {
        // Skipped while the activity is finishing or destroyed, because showing a dialog on a dead
        // window fails.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new WaitingDialog.Builder(this);
        }
        // The message is updated even when the dialog is already up, so repeated calls swap the
        // text instead of stacking dialogs.
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        if (isShowDialog()) {
            mDialog.dismiss();
        }
    }

    /**
     * 稍等一会再隐藏加载对话框
     */
    public void hideDialogDelay() {
        // Hides the dialog 300 ms later through the same isShowDialog check. If it is already gone
        // by then, nothing happens.
        postDelayed(this::hideDialog, DIALOG_HIDE_DELAY);
    }

    /**
     * 登录已过期：提示后清除登录信息，打开登录页。对话框不能取消，同时只显示一个。
     */
    public void showTokenErrorDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // While one expiry dialog is showing, further calls are ignored, so several failing
        // requests produce just one prompt.
        if (mTokenDialog != null && mTokenDialog.isShowing()) {
            return;
        }
        // A new Builder is made for each prompt. No cancel button, back key or outside touch can
        // close it, so the user has to confirm.
        mTokenDialog = new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("用户登录已过期，请重新登录。")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The saved login is cleared before the login screen opens, so the new
                        // screen starts without the expired session.
                        LongSession.get().clear();
                        LoginActivity2.start(AppActivity.this);
                    }
                });
        mTokenDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are closed before super.onDestroy so they are not left attached to a window
        // that is going away.
        hideDialog();
        if (mTokenDialog != null) {
            mTokenDialog.dismiss();
        }
        super.onDestroy();
    }
}
