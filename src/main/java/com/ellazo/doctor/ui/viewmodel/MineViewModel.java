/*
 * Loads the signed-in user's profile and a reply-count summary for one screen. Each request first
 * passes the base class's network check, and each result is published through its own LiveData.
 * Failures from either call go to the shared setFailedMessage channel, so observers can tell the
 * two apart only by which LiveData changes.
 */
package com.ellazo.doctor.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.net.bean.response.ReplyCountResponse;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.utils.CrashUtils;

public class MineViewModel extends BaseViewModel {
    private final MutableLiveData<UserInfoResponse> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReplyCountResponse> mCountLiveData = new MutableLiveData<>();

    /**
     * Without network nothing is requested and setNetError reports the condition instead. On
     * success the value is published even if it is null, and then handed to CrashUtils.setBugly.
     */
    public void getUserInfo(){
        if (!hasNet()){
            setNetError();
            return;
        }
        MainHttp.get().getByToken(new BaseCallBack<UserInfoResponse>() {
            @Override
            public void onSucceed(UserInfoResponse data) {
                userInfoLiveData.setValue(data);

                // 在获取用户信息后初始化Bugly
                CrashUtils.setBugly(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }

    public void getReplyCount(){
        if (!hasNet()){
            setNetError();
            return;
        }
       // Unlike getUserInfo, a null result is dropped here, so observers keep the previous count.
       MainHttp.get().getWomenAndReplyCount(new BaseCallBack<ReplyCountResponse>() {
           @Override
           public void onSucceed(ReplyCountResponse data) {
               if (data != null){
                   mCountLiveData.setValue(data);
               }
           }

           @Override
           public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
           }
       });
    }

    public LiveData<UserInfoResponse> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public LiveData<ReplyCountResponse> getCountLiveData() {
        return mCountLiveData;
    }
}
