/*
 * A WebView set up for the app's web pages: the three-argument constructor turns on scripts, DOM
 * storage and viewport-based layout, and the shorter constructors pass through to it. Once
 * setLifecycleOwner registers it as an observer, onStateChanged pauses and resumes the page and
 * its timers along with the owner. On destroy it unregisters itself, leaves its parent and
 * destroys the WebView. The two nested client classes are thin bases, and setBrowserViewClient and
 * setBrowserChromeClient accept only those types.
 */
package com.ellazo.doctor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 浏览器控件：打开 App 的网页（隐私协议、帮助等 http 页面）。
 * 调用 {@link #setLifecycleOwner} 后随页面的生命周期暂停、恢复和销毁。
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the platform's default webViewStyle attribute, so the view takes the theme's
        // WebView styling when no style is given.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        // 页面脚本要能运行，WebActivity 也靠注入脚本调整图片宽度
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // 按页面的 viewport 排版，没有 viewport 的页面缩放到控件宽度
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * 绑定生命周期：页面暂停时暂停网页，恢复时恢复，销毁时销毁本控件
     */
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                // resumeTimers and pauseTimers act on the JavaScript timers of every WebView in
                // the process, not just this one, and they follow the owner's resume and pause.
                resumeTimers();
                break;
            case ON_PAUSE:
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                // The observer is removed first, so no later event can reach a destroyed WebView.
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * 销毁：停止加载，从父布局移除后释放
     */
    private void onDestroy() {
        stopLoading();
        clearHistory();
        // The view is detached before destroy() so the layout does not keep a destroyed WebView; a
        // view that was never attached has a null parent and skips this step.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * 设置网页加载回调
     */
    public void setBrowserViewClient(@NonNull BrowserViewClient client) {
        setWebViewClient(client);
    }

    /**
     * 设置网页内容回调（进度、标题、图标）
     */
    public void setBrowserChromeClient(@NonNull BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * 网页加载回调的基类：设置后页面内的链接都在本控件中打开；
     * 主页面加载出错时 WebViewClient 会回调旧的 onReceivedError(WebView, int, String, String)。
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * 网页内容回调的基类，持有它所服务的浏览器控件
     */
    public static class BrowserChromeClient extends WebChromeClient {

        protected final BrowserView mWebView;

        public BrowserChromeClient(@NonNull BrowserView view) {
            mWebView = view;
        }
    }
}
