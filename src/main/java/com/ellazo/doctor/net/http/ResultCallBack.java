/*
 * Turns the HTTP library's callback into two abstract hooks, onSucceed and onError, and every
 * outcome reaches one of them on the main thread through the app executor. Failures are reported
 * to crash reporting and mapped to a fixed user message chosen by exception type. A successful
 * call must carry a BaseResponse with non-null data. Its code then picks success, token handling
 * or the server's message. Token handling clears the push account and asks the top AppActivity to
 * show its token dialog.
 */
package com.ellazo.doctor.net.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.utils.CrashUtils;
import com.ellazo.push.XGPushUtils;
import com.tencent.android.tpush.XGIOperateCallback;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ResultCallBack<T> extends HttpCallback<T> {

    /**
     * Only this code reaches onSucceed.
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * This code never reaches onError; it unbinds push and shows the token dialog instead.
     */
    public static final int CODE_TOKEN = 4000;

    @Override
    public void onFail(final Exception e) {
        // The report is made on the calling thread, before the hop to the main thread where
        // subclass hooks run.
        CrashUtils.postCatchedException(e);
        MyApp.getAppExecutors().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                onError(unifiedError(e).getMessage());
            }
        });
    }

    @Override
    public void onSuccess(final T result) {

        // A null result or null data counts as a failure before the code is read. So even a
        // code-4000 response with null data never triggers token handling. Like every other
        // outcome, such a failure reaches onError on the main thread.
        if (result == null) {
            MyApp.getAppExecutors().mainThread().execute(() -> onError("数据获取失败"));
            return;
        }

        if (result instanceof BaseResponse) {
            try {
                // getData and getCode are called inside the try, so an exception from a getter or
                // cast goes to unifiedError instead of escaping the library callback.
                Object data = ((BaseResponse) result).getData();//校验data也为null的情况，
                if (data == null) {
                    MyApp.getAppExecutors().mainThread().execute(() -> onError("数据获取失败"));
                    return;
                }
                LogUtils.json(data);
                MyApp.getAppExecutors().mainThread().execute(() -> {
                    // The code is read inside the runnable, so the branch is chosen on the main
                    // thread.
                    if (((BaseResponse) result).getCode() == CODE_SUCCESS) {
                        //成功
                        onSucceed(result);
                    } else if (((BaseResponse) result).getCode() == CODE_TOKEN) {
                        //token有误
                        showTokenError();
                    } else {
                        // A null or empty message becomes the default failure text. A message that
                        // starts with a newline is replaced by a second fixed text and not shown
                        // as sent.
                        String msg = ((BaseResponse) result).getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            msg = "数据获取失败";
                        } else if (msg.startsWith("\n")) {
                            msg = "数据加载失败";
                        }
                        onError(msg);
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown before the post are caught here; the posted runnable runs
                // later and is outside this try.
                LogUtils.e(e);
                CrashUtils.postCatchedException(e);
                MyApp.getAppExecutors().mainThread().execute(() -> onError(unifiedError(e).getMessage()));
            }
        } else {
            // Without BaseResponse no code can be read, so such results never reach onSucceed.
            MyApp.getAppExecutors().mainThread().execute(() -> onError("数据解析失败"));
        }
    }

    /**
     * token异常，弹窗提示
     */
    private void showTokenError() {
        // Push unbinding runs even when the top activity is not an AppActivity; only the dialog
        // depends on it.
        unregisterPush();
        if (ActivityManager.getInstance().getTopActivity() instanceof AppActivity) {
            AppActivity appActivity = (AppActivity) ActivityManager.getInstance().getTopActivity();
            // Any dialog already shown is hidden first, so the token dialog is not stacked on it.
            appActivity.hideDialog();
            appActivity.showTokenErrorDialog();
        }
    }

    /**
     * 解绑推送
     */
    private void unregisterPush() {
        try {
            // The unbind result is only logged, and any exception is swallowed, so showTokenError
            // still goes on to the dialog.
            XGPushUtils.clearAccounts(MyApp.instance(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    LogUtils.d("腾讯推送账号解绑成功", data, flag);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    LogUtils.e("腾讯推送账号解绑失败", data, errCode, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of checks matters: ConnectException is a SocketException, so testing it first
     * gives it the connectivity check and not the timeout text. The returned Throwable carries
     * only the cause of e, not e itself.
     */
    private Throwable unifiedError(Throwable e) {
        if (e instanceof UnknownHostException ||
                e instanceof ConnectException) {
            // This separates a device that is offline from a server that cannot be reached.
            if (!NetworkUtils.isConnected()) {
                return new Throwable("暂无网络连接,请检查您的网络状态！", e.getCause());
            } else {
                return new Throwable("服务器开小差,请稍后重试！", e.getCause());
            }
        } else if (e instanceof SocketTimeoutException ||
                e instanceof SocketException) {
            return new Throwable("网络连接超时，请检查您的网络状态！", e.getCause());
        } else if (e instanceof IllegalArgumentException || e instanceof JSONException) {
            return new Throwable("未能请求到数据，攻城狮正在修复!", e.getCause());
        }
        return new Throwable("哎呀故障了，攻城狮正在修复！", e.getCause());
    }

    /**
     * Runs on the main thread, only for code 200 with non-null data.
     */
    public abstract void onSucceed(T t);

    /**
     * Runs on the main thread with a fixed text or the server's message. It is never null.
     */
    public abstract void onError(String msg);

}
