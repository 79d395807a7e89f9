/*
 * Converts a wrapped server reply into typed callbacks that run on the main thread. onSuccess
 * unwraps the data object and copies the envelope's code, msg, time, ok and error into it. It then
 * posts a dispatch step to the main-thread executor: 200 goes to onSucceed, 4000 goes to onError
 * followed by token-expiry handling, and any other code goes to onError with the server message.
 * Transport failures become onError with a fixed message. Token expiry unbinds the push account
 * and shows a dialog on the top AppActivity.
 */
package com.ellazo.doctor.net.http;

import com.blankj.utilcode.util.LogUtils;
import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.executor.AppExecutors;
import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.push.XGPushUtils;
import com.tencent.android.tpush.XGIOperateCallback;

/**
 * @Description: 网络回调
 */
public abstract class BaseCallBack<T extends BaseResponse<T>> extends HttpCallback<T> {

    /**
     * Compared against the envelope's code, never against the unwrapped data.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN = 4000;

    @Override
    public void onSuccess(final T t) {
        // An answer without data (NoneResponse calls, errors) is still dispatched by its code;
        // onSucceed then receives null.
        final T result = t.getData();
        // T is itself a BaseResponse, so the setters exist, and onSucceed can read status fields
        // from the data object alone.
        if (result != null) {
            result.setCode(t.getCode());
            result.setMsg(t.getMsg());
            result.setTime(t.getTime());
            result.setOk(t.getOk());
            result.setError(t.getError());
        }

        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // The envelope t is tested, not result, because result may be null here.
                if (t.getCode() == CODE_SUCCESS) {
                    onSucceed(result);
                } else if (t.getCode() == CODE_TOKEN) {
                    onError("用户登录已过期，请重新登录。");
                    showTokenError();
                } else {
                    onError(t.getMsg());
                }
            }
        });

    }

    @Override
    public void onFail(Exception e) {
        // The exception's type is ignored, so a ConnectException from MainHttp's offline check
        // gives the same message as a server failure.
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                onError("数据获取失败");
            }
        });
    }

    public abstract void onSucceed(T t);

    public abstract void onError(String msg);

    /**
     * token过期时调用;
     * 在主线程调用
     */
    public void showTokenError() {

        unregisterPush();

        // When the top activity is not an AppActivity, only the push account is unbound and no
        // dialog appears.
        if (ActivityManager.getInstance().getTopActivity() instanceof AppActivity) {
            AppActivity topActivity = (AppActivity) ActivityManager.getInstance().getTopActivity();
            topActivity.hideDialog();
            topActivity.showTokenErrorDialog();
        }
    }

    /**
     * 腾讯推送解绑账号
     */
    private void unregisterPush() {
        // Any exception from clearAccounts is swallowed, so showTokenError still goes on to the
        // dialog; the asynchronous outcome is only logged.
        try {
            XGPushUtils.clearAccounts(MyApp.instance(), new XGIOperateCallback() {

                @Override
                public void onSuccess(Object o, int i) {
                    LogUtils.d("腾讯推送账号解绑成功", o, i);
                }

                @Override
                public void onFail(Object o, int i, String s) {
                    LogUtils.e("腾讯推送账号解绑失败", o, i, s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
