/*
 * Logs the user out: it asks the server to end the session, then clears the local session and
 * unbinds the push accounts whether the server call succeeds or fails. The Boolean in
 * mLogoutLiveData only tells observers which of the two happened, because local state is cleared
 * in both cases.
 */
package com.ellazo.doctor.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.bean.response.NoneResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.push.XGPushUtils;
import com.tencent.android.tpush.XGIOperateCallback;

public class SettingViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> mLogoutLiveData = new MutableLiveData<>();

    public void logout() {
        MainHttp.get().logout(new BaseCallBack<NoneResponse>() {
            @Override
            public void onSucceed(NoneResponse data) {
                LongSession.get().clear();
                // The cleanup runs before setValue, so an observer reacting to the flag already
                // sees an empty session.
                unregisterPush();
                mLogoutLiveData.setValue(true);
            }

            @Override
            public void onError(String errorMsg) {
                LongSession.get().clear();
                unregisterPush();
                mLogoutLiveData.setValue(false);
            }
        });
    }


    private void unregisterPush() {
        // The try keeps an exception from clearAccounts from escaping into the logout callbacks,
        // where it would skip setting mLogoutLiveData. The push result itself is only logged.
        try {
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



    public LiveData<Boolean> getLogoutLiveData() {
        return mLogoutLiveData;
    }

}
