/*
 * Handles login. login checks the network, sends the credentials, stores the token and name in
 * LongSession, binds the push account and then loads the home data. getIndexDataByToken serves
 * both this flow and auto login, told apart by a null argument: with a login response it posts to
 * mLoginLiveData, and without one it posts to mIndexData. The login screen therefore learns of
 * success only after the home data has loaded.
 */
package com.ellazo.doctor.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.app.AppConfig;
import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.net.bean.response.VerifyDcResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.net.http.ResultCallBack;
import com.ellazo.push.XGPushUtils;
import com.tencent.android.tpush.XGIOperateCallback;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel {

    /**
     * Receives the login response, posted only after the home data request that follows it has
     * succeeded.
     */
    private final MutableLiveData<VerifyDcResponse> mLoginLiveData = new MutableLiveData<>();

    /**
     * Used only on auto login; a failed load posts null here.
     */
    private final MutableLiveData<IndexDataResponse> mIndexData = new MutableLiveData<>();

    public void login(String phone, String password) {
        // Without a network nothing is sent, and setNetError reports the problem instead.
        if (!hasNet()) {
            setNetError();
            return;
        }
        MainHttp.get().login(phone, password, new BaseCallBack<VerifyDcResponse>() {
            @Override
            public void onSucceed(VerifyDcResponse verifyDcResponse) {
                LongSession.get().setToken(verifyDcResponse.getToken());
                LongSession.get().setUserName(verifyDcResponse.getName());
                // Push binding is started without waiting for it, and its outcome does not affect
                // the login result.
                bindXgAccount(verifyDcResponse.getUserId()); //绑定推送账号
                getIndexDataByToken(verifyDcResponse);
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });

    }

    /**
     * 登录成功 或者 自动登录的时候 获取首页数据
     */
    public void getIndexDataByToken(VerifyDcResponse verifyDcResponse) {
        MainHttp.get().getIndexData(new ResultCallBack<BaseResponse<IndexDataResponse>>() {
            @Override
            public void onSucceed(BaseResponse<IndexDataResponse> indexDataResponseBaseResponse) {
                ////设置值 角标 首页消息之类
                BaseSingleUser.getInstance().setDataResponse(indexDataResponseBaseResponse.getData());
                // Home data is stored in BaseSingleUser before either LiveData fires, so observers
                // can read it from there.
                if(verifyDcResponse != null) {
                    mLoginLiveData.setValue(verifyDcResponse);
                } else {
                    mIndexData.setValue(indexDataResponseBaseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                // On failure during login the login screen gets the message (it observes the
                // state, not mIndexData); on auto login mIndexData receives null.
                if (verifyDcResponse != null) {
                    setFailedMessage(msg);
                } else {
                    mIndexData.setValue(null);
                }
            }
        });
    }

    private void bindXgAccount(String userId) {
        // Binds first and starts push setup only when binding succeeds while no push token is
        // stored yet. When binding fails, setup is not started here.
        XGPushUtils.upsertAccounts(MyApp.instance(), userId, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                //成功
                LogUtils.d("腾讯推送账号绑定成功", data, flag, BaseSingleUser.getInstance().getPushToken());
                //还没有推送 token 时初始化推送
                if(TextUtils.isEmpty(BaseSingleUser.getInstance().getPushToken())){
                    initPush();
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //失败
                LogUtils.e("腾讯推送账号绑定失败", data, errCode, msg);
            }
        });
    }


    private void initPush() {
        //初始化推送相关的东西
        MyApp.getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the disk IO executor. A successful start only stores the token, because
                // binding has already taken place.
                XGPushUtils.init(MyApp.instance(), AppConfig.isDebug(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        LogUtils.d("启动腾讯推送初始化成功 : ", data, flag);
                        BaseSingleUser.getInstance().setPushToken((String) data);

                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Timber.d("启动腾讯推送初始化失败: %s, %s  %s ", data, errCode, msg);
                    }
                });
            }
        });
    }


    public LiveData<IndexDataResponse> getIndexData() {
        return mIndexData;
    }

    /**
     * 返回登陆数据
     */
    public LiveData<VerifyDcResponse> getLoginLiveData() {
        return mLoginLiveData;
    }


}
