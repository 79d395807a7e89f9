/*
 * Shared Fragment base mirroring the activity base: it keeps the view's Context in mContent,
 * manages a single waiting dialog, and holds a private server token check that clears the stored
 * session when the server rejects it. mContent is only set in onViewCreated, so dialog calls must
 * come after the view exists.
 */
package com.ellazo.doctor.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.net.bean.response.LoginResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.ui.dialog.WaitingDialog;

public class BaseFragment extends Fragment {
    public Context mContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defers to Fragment's default view creation without adding anything.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContent stays null until this runs, and showWaitingDialog passes it to
        // WaitingDialog.newDialog.
        mContent = view.getContext();
    }

    private void refreshToken() {
        MainHttp.get().CheckToken(new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int code = response.getInteger("code");
                    // Any code other than 200 triggers logout; request failures and null responses
                    // are ignored.
                    if (code != 200) {//需要重新登录
                        MainHttp.get().LoginOut(new HttpCallback<LoginResponse>() {
                            @Override
                            public void onSuccess(LoginResponse response) {
                            }

                            @Override
                            public void onFail(Exception e) {
                            }
                        });
                        // clear() must come before existToken() so the reloaded in-memory token is
                        // the emptied stored value.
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
    public void showWaitingDialog(String value, boolean cancelOutside) {
        Log.d("test","打开了====showWaitingDialog");
        if (waitingDialog != null) {
            // The previous dialog is dismissed before the reference is replaced, so only one stays
            // on screen.
            waitingDialog.dismiss();
        }
        waitingDialog = WaitingDialog.newDialog(mContent);
        waitingDialog.setMessage(value);
        waitingDialog.setCancelable(cancelOutside);
        waitingDialog.show();
    }
    public void dismissWaitingDialog() {
        Log.d("test","关闭了====showWaitingDialog");
        // Requires an earlier showWaitingDialog call; the field is null until then.
        waitingDialog.dismiss();
    }

}
