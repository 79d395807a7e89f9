/*
 * Hosts a full-screen BrowserView that loads one URL passed in through the launching Intent, with
 * a progress bar, a status layout for error and retry, and a title bar. initView wires the custom
 * view and chrome clients before initData loads the URL, so page callbacks reach those clients
 * from the first load onward. The page title replaces the screen title only when the caller passed
 * none. Back presses walk the web history before closing the activity. After each page finishes, a
 * script is injected that shrinks images to the page width.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.NetworkUtils;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityWebBinding;
import com.ellazo.doctor.ui.view.BrowserView;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.bar.TitleBar;

import timber.log.Timber;

public class WebActivity extends AppActivity<ActivityWebBinding> implements StatusAction {

    /**
     * Intent extra keys shared by both start overloads and by initData; the title extra is
     * optional.
     */
    private static final String KEY_SUB_URL = "SUB_URL";
    private static final String KEY_TITLE = "TITLE";


    /**
     * Title supplied by the caller; when it is null or empty, titles reported by the page are
     * shown instead.
     */
    private String mTitle;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_SUB_URL, url);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, but also fixes the screen title, which then takes precedence
     * over any title the page reports.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_SUB_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        getBinding().webView.setLifecycleOwner(this);
        getBinding().webView.setBrowserViewClient(new AppBrowserViewClient());
        getBinding().webView.setBrowserChromeClient(new AppBrowserChromeClient(getBinding().webView));
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        // Inverts whatever the base activity chooses for the status bar icon color.
        return !super.isStatusBarDarkFont();
    }

    @Override
    protected void initData() {
        String url = getString(KEY_SUB_URL);
        mTitle = getString(KEY_TITLE);
        // With no URL the activity stays blank: nothing is loaded and the title is not set.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        getBinding().webView.loadUrl(url);
        setTitle(mTitle);
        if (getTitleBar()  != null) {

            // 标题过长时末尾显示省略号
            getTitleBar().getTitleView().setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The title bar back button steps back through web history first and closes the activity
        // only when there is nothing left to go back to; onKeyDown gives the hardware back key the
        // same behavior.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            // Returning true consumes the key, so the activity is not finished.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Injects a script that caps every img at 100% of its container width and sets its height to
     * auto, so the aspect ratio is kept; it runs 500 ms after each page finishes.
     */
    private void imgReset(){
        Timber.d("imgReset: %s ", "imgReset");
        getBinding().webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    /**
     * 重新加载
     */
    private void reload() {
        getBinding().webView.reload();
    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onReceivedTitle(WebView view,String title) {
            Timber.d("onReceivedTitle: %s ",title);
            if (TextUtils.isEmpty(title)) {
                return;
            }

            // Page titles only fill in when no title came from the Intent.
            if (TextUtils.isEmpty(mTitle)) {
                setTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view,int newProgress) {
            // Progress arrives as a value from 0 to 100 and is fed straight into the bar.
            getBinding().pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view,Bitmap icon) {

        }
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {


        @Override
        public void onReceivedError(WebView view,int errorCode,String description,String failingUrl) {
            Timber.d("onReceivedError: %s ",errorCode);
            // Shows the error state on a later turn of the main queue; its retry reloads the
            // current page.
            post(() -> showError(listener -> reload()));
        }

        @Override
        public void onPageStarted(WebView view,String url,Bitmap favicon) {
            Timber.d("onPageStarted: %s ",url);
            getBinding().pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view,String url) {
            Timber.d("onPageFinished: %s ",url);

            // 显示加载完成
            showComplete();
            //重置图片
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgReset();
                }
            },500);

            // The bar made visible in onPageStarted is hidden once loading ends.
            getBinding().pbBrowserProgress.setVisibility(View.GONE);

            // Even after the page has finished, having no connection switches to the error state,
            // replacing the completion state just shown; retry reloads the page.
            if (!NetworkUtils.isConnected()) {
                showError(new StatusLayout.OnRetryListener() {

                    @Override
                    public void onRetry(StatusLayout layout) {
                        reload();
                    }
                });
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,String url) {
            // Every link loads inside this same view, and returning true tells WebView that the
            // load was handled here.
            view.loadUrl(url);
            return true;
        }
    }

}
