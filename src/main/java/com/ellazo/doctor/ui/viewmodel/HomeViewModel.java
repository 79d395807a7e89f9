/*
 * Runs the start-up work for the home screen once a user is logged in. getUserInfo loads the
 * profile and stores it, then starts the version check and push registration. The version check
 * posts a newer AppVersion. When no version is newer, it instead reports a pending install id to
 * the server and can post a toast signal. saveDownLog records a download and keeps the returned
 * id, which saveInstallLog later sends and clears. Push setup either starts the push SDK first and
 * stores its token, or goes straight to binding the account to the user id.
 */
package com.ellazo.doctor.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.app.AppConfig;
import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.net.bean.response.AppVersion;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.utils.CrashUtils;
import com.ellazo.push.XGPushUtils;
import com.tencent.android.tpush.XGIOperateCallback;

import timber.log.Timber;

/**
 * 首页 的数据请求 和存储
 */
public class HomeViewModel extends BaseViewModel {

   /**
    * Holds only versions whose code is greater than the installed one.
    */
   private final MutableLiveData<AppVersion> mAppVersionLiveData = new MutableLiveData<>();
   /**
    * Holds the id returned by saveDownLog. The same id is also kept in BaseSingleUser so that
    * saveInstallLog can send it.
    */
   private final MutableLiveData<String> mDownloadIdLiveData = new MutableLiveData<>();
   /**
    * Set to the fixed string "toast" when a requested check finds no newer version; only the event
    * matters, not the text.
    */
   private final MutableLiveData<String > mToastLiveData = new MutableLiveData<>();

    /**
     * The profile is saved before the version check and push setup begin. Any failure of this call
     * is treated as a token problem rather than shown as a message.
     */
    public void getUserInfo() {
        MainHttp.get().getByToken(new BaseCallBack<UserInfoResponse>() {
            @Override
            public void onSucceed(UserInfoResponse userInfoResponse) {
                //存储用户的信息
                BaseSingleUser.getInstance().saveUserResponse(userInfoResponse);
                CrashUtils.setBugly(userInfoResponse);
                // An automatic check, so no up-to-date toast is shown.
                checkAppVersion(false);
                checkPushToken(userInfoResponse.getId()); //初始化推送的参数
            }

            @Override
            public void onError(String msg) {
                showTokenError();
            }
        });
    }



    /**
     * Posts a version only when the server's versionCode is non-null and greater than the local
     * one. Equal, lower or missing codes mean this is the newest version: the pending install log
     * is sent instead (and "up to date" shown when asked). A failed check tells nothing.
     */
    public void checkAppVersion(boolean showToast) {
        MainHttp.get().checkVersion(new BaseCallBack<AppVersion>() {
            @Override
            public void onSucceed(AppVersion appVersion) {
                if(appVersion != null && appVersion.getVersionCode() != null && appVersion.getVersionCode() > AppConfig.getVersionCode())
                mAppVersionLiveData.setValue(appVersion);
                else
                saveInstallLog(showToast);
            }

            @Override
            public void onError(String msg) {
                // Offline or refused: nothing is known about newer versions.
            }
        });

    }

    /**
     * 初始化推送
     */
    private void checkPushToken(String userId){
        // An empty stored push token means the SDK has not yet reported one. In that case the SDK
        // is started first and binding happens in its success callback; otherwise the account is
        // bound at once.
        if(TextUtils.isEmpty(BaseSingleUser.getInstance().getPushToken())) {
            initPush(userId);
        } else {
            bindAccount(userId);
        }
    }

    /**
     * Sends the stored download id, if there is one, as an install log. On success the id is
     * cleared, so it is not sent again on the next check. On failure the id stays stored, so a
     * later check sends it again.
     */
    private void saveInstallLog(boolean showToast){
        String downId = BaseSingleUser.getInstance().getDownloadId();
        if(!TextUtils.isEmpty(downId)) {
            MainHttp.get().saveInstallLog(downId, new HttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                  //执行成功
                    MyApp.getAppExecutors().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            BaseSingleUser.getInstance().setDownloadId("");
                        }
                    });

                }

                @Override
                public void onFail(Exception e) {
                    //不做处理

                }
            });
        }

        // The toast signal does not depend on the install log request and is posted at once,
        // without waiting for its answer.
        if(showToast) {
            mToastLiveData.setValue("toast");
        }
    }

    private void initPush(String userId){
        //初始化推送相关的东西
        MyApp.getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The push SDK is started on the disk IO executor. On success its data is cast to
                // String and stored as the push token, and then the account is bound, so
                // bindAccount follows only a successful start.
                XGPushUtils.init(MyApp.instance(), AppConfig.isDebug(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        //保存 token 并按账号绑定推送
                        LogUtils.d("启动腾讯推送初始化成功 : " , data, flag);
                        BaseSingleUser baseSingleUser = BaseSingleUser.getInstance();
                        baseSingleUser.setPushToken((String)data);
                        bindAccount(userId);

                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Timber.d("启动腾讯推送初始化失败: %s, %s  %s ", data, errCode, msg);

                    }
                });
            }
        });
    }

    private void bindAccount(String userId){
        // Binding only logs its outcome; nothing is retried or posted to observers.
        XGPushUtils.upsertAccounts(MyApp.instance(), userId, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
               //成功
                LogUtils.d("腾讯推送账号绑定成功", data, flag, BaseSingleUser.getInstance().getPushToken());

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                //失败
                LogUtils.e("腾讯推送账号绑定失败", data, errCode, msg);
            }
        });
    }


    /**
     * 存储上传的下载
     */
    public void saveDownLog(String path, String remark) {
        // Only a response whose code is 200 counts, and the returned id is kept only when path is
        // empty. With a non-empty path the server result is logged and nothing is stored.
        MainHttp.get().saveDownLog(path, remark, new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                Timber.d("onSuccess: %s ", data);
                if(data != null && data.getInteger("code") == 200) { //服务器保存成功
                    if(TextUtils.isEmpty(path)){
                        String dataId = data.getString("data");
                        // LiveData.setValue must run on the main thread, so the stored id and the
                        // LiveData are both updated through the main-thread executor.
                        MyApp.getAppExecutors().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                BaseSingleUser.getInstance().setDownloadId(dataId);
                                mDownloadIdLiveData.setValue(dataId);
                            }
                        });

                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                //上传失败就不管了

            }
        });
    }

    public LiveData<AppVersion> getAppVersionLiveData() {
        return mAppVersionLiveData;
    }

    public LiveData<String> getDownloadIdLiveData() {
        return mDownloadIdLiveData;
    }

    public LiveData<String > getToastLiveData() {
        return mToastLiveData;
    }
}
