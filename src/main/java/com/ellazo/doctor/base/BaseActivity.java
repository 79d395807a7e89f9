/*
 * Shared Activity base that records itself in mActivity, checks the network on creation, and
 * manages one waiting dialog at a time. showWaitingDialog and dismissWaitingDialog share the
 * waitingDialog field, so dismissing acts on whichever dialog was shown last. A private token
 * check asks the server whether the stored session is still accepted and, if not, logs out and
 * wipes the locally stored session.
 */
package com.ellazo.doctor.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.dlc.lib.common.utils.HardDeviceInfo;
import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.net.bean.response.LoginResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.ui.dialog.WaitingDialog;

/**
 * 基础Activity
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    public Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is the Context that showWaitingDialog hands to WaitingDialog.newDialog.
        mActivity = this;

        HardDeviceInfo.checkNetwork(this);
    }

    private void refreshToken() {
        // Any response code other than 200 counts as an expired session; a failed request or a
        // null response leaves the session untouched.
        MainHttp.get().CheckToken(new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int code = response.getInteger("code");
                    if (code != 200) {//需要重新登录
                        MainHttp.get().LoginOut(new HttpCallback<LoginResponse>() {
                            @Override
                            public void onSuccess(LoginResponse response) {
                            }

                            @Override
                            public void onFail(Exception e) {
                            }
                        });
                        // Local data is cleared right after LoginOut is sent, without waiting for
                        // its reply; existToken then reloads the now empty stored token into the
                        // session field.
                        LongSession.get().clear();
                        LongSession.get().existToken();
                    }
                }

            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    private WaitingDialog waitingDialog;
    /**
     * Each call dismisses any earlier dialog, then builds a new dialog and replaces the reference.
     * cancelOutside is passed to setCancelable.
     */
    public void showWaitingDialog(String value,boolean cancelOutside) {

        Log.d("test","打开了====showWaitingDialog");
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
        waitingDialog = WaitingDialog.newDialog(mActivity);
        waitingDialog.setMessage(value);
        waitingDialog.setCancelable(cancelOutside);
        waitingDialog.show();
    }
    public void dismissWaitingDialog() {
        Log.d("test","关闭了====showWaitingDialog");
        // Assumes showWaitingDialog ran at least once, since only it assigns waitingDialog.
        waitingDialog.dismiss();
    }
}
