package com.ellazo.doctor.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.bean.response.NoneResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;

/**
 * 修改密码
 */
public class ChangePwdViewModel extends BaseViewModel {

    /**
     * Holds 1 once the password change has succeeded and the following logout has answered,
     * either way; nothing else sets it.
     */
    private final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public void changePwd(String oldPwd, String newPwd, String rePwd) {
        MainHttp.get().editPwd(oldPwd, newPwd, rePwd, new BaseCallBack<NoneResponse>() {
            @Override
            public void onSucceed(NoneResponse commonResponse) {
               // After a successful password change the session is logged out on the server before
               // any result is posted.
               MainHttp.get().logout(new BaseCallBack<NoneResponse>() {
                   @Override
                   public void onSucceed(NoneResponse commonResponse) {
                       LongSession.get().clear();
                       resultLiveData.setValue(1);
                   }

                   @Override
                   public void onError(String msg) {
                       // The password is changed and the local session cleared even when logout
                       // fails, so the result is posted in that case too.
                       LongSession.get().clear();
                       resultLiveData.setValue(1);
                   }
               });
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }


    public LiveData<Integer > getResultLiveData() {
        return resultLiveData;
    }


}
