/*
 * Shows the privacy agreement page in a BrowserView tied to this activity's lifecycle, with a
 * progress bar and a StatusLayout for error and success states. The view client switches the
 * status layout when a page fails or finishes, and the chrome client feeds load progress to the
 * bar. The back key walks the web history before it leaves the activity.
 */
package com.ellazo.doctor.ui.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityPrivacyBinding;
import com.ellazo.doctor.ui.view.BrowserView;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.utils.NetworkUtils;

import timber.log.Timber;

/**
 * 功能描述:隐私协议浏览器
 */
public class PrivacyActivity extends AppActivity<ActivityPrivacyBinding> implements  StatusAction {


    @Override
    protected ActivityPrivacyBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityPrivacyBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The lifecycle owner and both clients are set before loadUrl, so callbacks from the first
        // load are already handled.
        getBinding().wbPrivacy.setLifecycleOwner(this);
        getBinding().wbPrivacy.setBrowserViewClient(new AppBrowserViewClient());
        getBinding().wbPrivacy.setBrowserChromeClient(new AppBrowserChromeClient(getBinding().wbPrivacy));
        getBinding().wbPrivacy.loadUrl("http://www.vendor.example/xy/privacy_dc.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    public StatusLayout getStatusLayout() {
        // Supplies the layout that StatusAction's showError and showComplete act on.
        return getBinding().layoutStatus;
    }

    /**
     * 是否需要设置状态栏文字为深色
     */
    @Override
    protected boolean isStatusBarDarkFont() {
        return !super.isStatusBarDarkFont();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back steps to the previous page and returns true to
        // consume the key. On the first page it falls through to the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().wbPrivacy.canGoBack()) {
            getBinding().wbPrivacy.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重新加载
     */
    private void reload() {
        getBinding().wbPrivacy.reload();
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error view is shown through post rather than directly, and its retry action
            // reloads the current page.
            post(()->{
                showError(layout -> reload());
            });
            Timber.d( "onReceivedError: %s ", "onReceivedError");
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            getBinding().pbBrowserProgress.setVisibility(View.VISIBLE);
            Timber.d( "onPageStarted: %s ", "onPageStarted");
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            getBinding().pbBrowserProgress.setVisibility(View.GONE);
            // A finished load is not treated as success on its own: with no network connection,
            // the error view with a reload retry is shown instead of the content.
            if (!NetworkUtils.isConnected())
            {
                showError(layout -> reload());
            }else{
                showComplete();
            }
            Timber.d( "onPageFinished: %s ", "onPageFinished");
        }

    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // Progress from 0 to 100 goes straight to the bar, which onPageStarted shows and
            // onPageFinished hides.
            getBinding().pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {

        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {

        }
    }
}
