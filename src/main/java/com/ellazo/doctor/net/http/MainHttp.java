/*
 * Builds form-encoded POST requests for the server API and hands them to a caller-supplied
 * callback through one shared singleton. Each public method builds a String map of fields and
 * sends it through postForm. Most methods start from ApiUrl.params(). Login and login start from
 * an empty HashMap, and getZdWomenInfo starts from tokenParam(). postForm checks connectivity
 * first: when offline it calls the callback's onFail right away and sends nothing. Several pairs
 * of methods post to the same URL and differ only in the response type the callback parses, for
 * example CheckToken/checkToken, fhrRecordView/getMonitorData and LoginOut/logout.
 */
package com.ellazo.doctor.net.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.dlc.lib.common.utils.DateUtil;
import com.dlc.lib.netserver.call.HttpCallback;
import com.dlc.lib.netserver.http.HttpManager;
import com.ellazo.doctor.app.AppConfig;
import com.ellazo.doctor.base.BaseSingle;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.ApiUrl;
import com.ellazo.doctor.net.bean.response.AppVersion;
import com.ellazo.doctor.net.bean.response.BabyDataResponse;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.net.bean.response.HistoryRecordResponse;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.net.bean.response.JaundiceDetailResponse;
import com.ellazo.doctor.net.bean.response.JaundicePageResponse;
import com.ellazo.doctor.net.bean.response.JsonResult;
import com.ellazo.doctor.net.bean.response.LoginResponse;
import com.ellazo.doctor.net.bean.response.MonitorDataResponse;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.net.bean.response.MonitorPageResponse;
import com.ellazo.doctor.net.bean.response.MonitorViewFullResponse;
import com.ellazo.doctor.net.bean.response.MonitorViewResponse;
import com.ellazo.doctor.net.bean.response.NoneResponse;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.net.bean.response.PageDoctResponse;
import com.ellazo.doctor.net.bean.response.PregnantMonitorResponse;
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.ellazo.doctor.net.bean.response.ReplyCountResponse;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.ellazo.doctor.net.bean.response.VerifyDcResponse;
import com.ellazo.doctor.net.bean.response.WmHealthResponse;
import com.ellazo.doctor.net.bean.response.WomenResponse;
import com.ellazo.doctor.utils.DeviceUtils;

import java.net.ConnectException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MainHttp {

    /**
     * Holder idiom: the nested class is initialised on the first get() call, and JVM class
     * initialisation creates exactly one instance lazily and thread-safely.
     */
    private static class InstanceHolder {
        private final static MainHttp sInstance = new MainHttp();
    }

    public static MainHttp get() {
        return InstanceHolder.sInstance;
    }

    /**
     * 验证Token
     */
    public void CheckToken(HttpCallback<JSONObject> httpCallback) {
        // Same URL and parameters as checkToken; only the declared response type, a raw
        // JSONObject, differs.
        Map<String, String> param = ApiUrl.params();
        postForm(ApiUrl.CheckTokenUrl, param, httpCallback);
    }

    /**
     * 表单post请求
     */
    private void postForm(String url, Map<String, String> param, HttpCallback httpCallback) {
        // The offline failure is delivered synchronously on the calling thread. BaseCallBack and
        // RequestCallback move it to the main thread, but a plain HttpCallback does not.
        if (!NetworkUtils.isConnected()) {
            httpCallback.onFail(new ConnectException());
        } else {
            HttpManager.postForm(url, param, httpCallback);
        }
    }

    /**
     * 验证Token
     */
    public void checkToken(HttpCallback<NoneResponse> callback) {
        Map<String, String> param = ApiUrl.params();
        postForm(ApiUrl.CheckTokenUrl, param, callback);
    }

    /**
     * 登录
     */
    public void Login(String account, String pwd, HttpCallback<LoginResponse> httpCallback) {
        // A fresh map is used instead of ApiUrl.params(), so only account and pwd are sent; login
        // below also adds devInfo from DeviceUtils.getJson().
        Map<String, String> param = new HashMap<>();
        param.put("account", account);
        param.put("pwd", pwd);
        postForm(ApiUrl.LoginUrl, param, httpCallback);
    }


    /**
     * 登录
     */
    public void login(String account, String pwd, BaseCallBack<VerifyDcResponse> callBack) {
        Map<String, String> param = new HashMap<>();
        param.put("account", account);
        param.put("pwd", pwd);
        param.put("devInfo", DeviceUtils.getJson());
        postForm(ApiUrl.LoginUrl, param, callBack);
    }


    /**
     * 退出登录
     */
    public void LoginOut(HttpCallback<LoginResponse> httpCallback) {
        postForm(ApiUrl.LoginOutUrl, ApiUrl.params(), httpCallback);
    }

    /**
     * 退出登录
     */
    public void logout(HttpCallback<NoneResponse> callback) {
        postForm(ApiUrl.LoginOutUrl, ApiUrl.params(), callback);
    }

    /**
     * 上传胎心数据
     */
    public void UpFrData(String txData, String startTime, String endTime, String totalTime, HttpCallback<LoginResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        // Colons are stripped from the MAC, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF";
        // getDevMac() must be non-null, or replace throws before any request is made.
        param.put("devMac", BaseSingle.getDevMac().replace(":", ""));
        param.put("txData", txData);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("totalTime", totalTime);
        // upTime is the device clock at the moment of the call, formatted by DateUtil.parseToss.
        param.put("upTime", DateUtil.parseToss(new Date()));
        postForm(ApiUrl.fhrUpUrl, param, httpCallback);
    }


    /**
     * 胎心数据详情
     */
    public void fhrRecordView(String id, HttpCallback<MonitorViewResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("id", id);
        postForm(ApiUrl.fhrRecordViewUrl, param, httpCallback);
    }

    /**
     * 胎心数据详情
     */
    public void getMonitorData(String id, HttpCallback<MonitorDataResponse> httpCallback) {
        // Same endpoint and fields as fhrRecordView, parsed into MonitorDataResponse instead.
        Map<String, String> param = ApiUrl.params();
        param.put("id", id);
        postForm(ApiUrl.fhrRecordViewUrl, param, httpCallback);
    }

    /**
     * 胎心数据详情 一次性全部获取
     */
    public void fhrRecordViewFull(String id, HttpCallback<MonitorViewFullResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("id", id);
        postForm(ApiUrl.fhrRecordViewFullUrl, param, httpCallback);
    }

    /**
     * 胎心数据详情 一次性全部获取
     */
    public void getMonitorFullData(String id, HttpCallback<MonitorFullDataResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("id", id);
        postForm(ApiUrl.fhrRecordViewFullUrl, param, httpCallback);
    }

    /**
     * 分页获取监测数据
     */
    public void fhrRecordPage(String doStatus, String dataStatus, String dataNo, String serialNo, String name, String offset, String limit, HttpCallback<MonitorPageResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        // All seven filters are put unconditionally, even when null or empty, unlike
        // getMonitorPage, which skips empty ones.
        param.put("doStatus", doStatus);
        param.put("dataStatus", dataStatus);
        param.put("dataNo", dataNo);
        param.put("serialNo", serialNo);
        param.put("name", name);
        param.put("offset", offset);
        param.put("limit", limit);
        postForm(ApiUrl.fhrRecordUrl, param, httpCallback);
    }

    /**
     * 分页获取监测数据
     */
    public void getPageDoct(String doStatus, String dataStatus, String dataNo, String serialNo, String name, String offset, String limit, HttpCallback<PageDoctResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("doStatus", doStatus);
        param.put("dataStatus", dataStatus);
        param.put("dataNo", dataNo);
        param.put("serialNo", serialNo);
        param.put("name", name);
        param.put("offset", offset);
        param.put("limit", limit);
        postForm(ApiUrl.fhrRecordUrl, param, httpCallback);
    }

    /**
     * 分页获取监测数据
     */
    public void getPageDoctor(String doStatus, String dataStatus, String dataNo, String serialNo, String name, int offset, int limit, HttpCallback<PageDoctListResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("doStatus", doStatus);
        param.put("dataStatus", dataStatus);
        param.put("dataNo", dataNo);
        param.put("serialNo", serialNo);
        param.put("name", name);
        // This variant takes ints and converts them, e.g. offset 20 becomes "20"; the request is
        // otherwise identical to getPageDoct.
        param.put("offset", String.valueOf(offset));
        param.put("limit", String.valueOf(limit));
        postForm(ApiUrl.fhrRecordUrl, param, httpCallback);
    }

    /**
     * 获取用户信息
     */
    public void getByToken(HttpCallback<UserInfoResponse> callback) {
        Map<String, String> param = ApiUrl.params();
        postForm(ApiUrl.GET_BY_TOKEN, param, callback);
    }

    /**
     * 更新医生回复
     */
    public void upDoctorReply(String id, Integer dataStatus, String reply, HttpCallback<JsonResult> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("id", id);
        // dataStatus must be non-null; a null Integer throws NullPointerException at toString
        // before postForm is reached.
        param.put("dataStatus", dataStatus.toString());
        param.put("reply", reply);
        // replyTime is stamped from the device clock here, not supplied by the caller.
        param.put("replyTime", DateUtil.parseToss(new Date()));
        postForm(ApiUrl.upReplyUrl, param, httpCallback);
    }

    /**
     * 更新医生回复
     */
    public void upReplyUrl(String id, Integer dataStatus, String reply, HttpCallback<NoneResponse> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        param.put("id", id);
        param.put("dataStatus", dataStatus.toString());
        param.put("reply", reply);
        param.put("replyTime", DateUtil.parseToss(new Date()));
        postForm(ApiUrl.upReplyUrl, param, httpCallback);
    }


    /**
     * 提交客户端设备信息
     */
    public void postDeviceInfo(HttpCallback<NoneResponse> callback) {
        DeviceUtils.DevicesInfo devicesInfo = new DeviceUtils.DevicesInfo();
        // A fresh DevicesInfo is serialised with fastjson into a single JSON string field.
        String dataInfo = JSON.toJSONString(devicesInfo);
        Map<String, String> param = ApiUrl.params();
        param.put("devicesInfo", dataInfo);
        postForm(ApiUrl.upReplyUrl, param, callback);
    }


    /**
     * 获取最新版本APP
     */
    public void checkVersion(HttpCallback<AppVersion> httpCallback) {
        Map<String, String> param = ApiUrl.params();
        // appType is fixed at "1", and versionCode is the installed build's code turned into text.
        param.put("appType", "1");
        param.put("packName", AppConfig.getPackageName());
        param.put("versionCode", String.valueOf(AppConfig.getVersionCode()));
        postForm(ApiUrl.CHECK_VERSION, param, httpCallback);
    }

    /***
     * 保存下载日志
     */
    public void saveDownLog(String id, String versionId, HttpCallback<JSONObject> callback) {
        Map<String, String> param = ApiUrl.params();
        // id is left out when null or empty; versionId and devInfo are always sent.
        if (!TextUtils.isEmpty(id)) {
            param.put("id", id);
        }
        param.put("versionId", versionId);
        DeviceUtils.DevicesInfo devicesInfo = new DeviceUtils.DevicesInfo();
        String json = JSON.toJSONString(devicesInfo);
        param.put("devInfo", json);
        postForm(ApiUrl.SAVE_DOWN_LOG, param, callback);
    }

    /***
     * 保存安装日志
     */
    public void saveInstallLog(String id, HttpCallback<JSONObject> callback) {
        Map<String, String> params = ApiUrl.params();
        // id is put even when null or empty, unlike saveDownLog.
        params.put("id", id);
        postForm(ApiUrl.SAVE_INSTALL_LOG, params, callback);
    }

    public void getWomenPageList(int offset, int limit, String name, String serialNo, HttpCallback<PregnantResponse> callback) {
        Map<String, String> params = ApiUrl.params();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // name is sent only when non-empty, while serialNo is always put.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        params.put("serialNo", serialNo);
        postForm(ApiUrl.GET_WOMEN_PAGE, params, callback);
    }

    /**
     * 分页获取孕妇监测数据
     *
     * @param offset      分页偏移量
     * @param limit       分页查询条数
     * @param womanId     孕妇id 必传
     * @param doStatus    回复状态 非必传
     * @param dataNo      诊断建议
     * @param upStartTime 上传开始时间
     * @param upEndTime   上传结束时间
     * @param dataStatus  数据状态
     */
    public void getMonitorPage(String offset, String limit, String womanId, String doStatus, String dataNo, String upStartTime, String upEndTime, String dataStatus, HttpCallback<PregnantMonitorResponse> callback) {
        Map<String, String> params = ApiUrl.params();
        params.put("offset", offset);
        params.put("limit", limit);
        params.put("womanId", womanId);
        // The optional filters are added only when non-empty; TextUtils.isEmpty treats null and ""
        // alike, so both are omitted.
        if (!TextUtils.isEmpty(doStatus)) {
            params.put("doStatus", doStatus);
        }
        if (!TextUtils.isEmpty(dataNo)) {
            params.put("dataNo", dataNo);
        }
        if (!TextUtils.isEmpty(upStartTime)) {
            params.put("upStartTime", upStartTime);
        }
        if (!TextUtils.isEmpty(upEndTime)) {
            params.put("upEndTime", upEndTime);
        }
        // A dataStatus filter forces doStatus to "1" only when the caller gave none. E.g. doStatus
        // "" with dataStatus "2" sends doStatus=1 and dataStatus=2, while doStatus "0" with
        // dataStatus "2" keeps doStatus=0.
        if (!TextUtils.isEmpty(dataStatus)) {
            params.put("dataStatus", dataStatus);
            if (TextUtils.isEmpty(doStatus)) {
                params.put("doStatus", "1");
            }
        }
        // The whole parameter map is logged at debug level before sending.
        Timber.d("getMonitorPage: %s ", params);
        postForm(ApiUrl.GET_MONITOR_PAGE, params, callback);
    }


    /**
     * 孕妇数量和孕妇待回复数量
     */
    public void getWomenAndReplyCount(BaseCallBack<ReplyCountResponse> callBack) {
        // No fields beyond ApiUrl.params() are sent.
        Map<String, String> params = ApiUrl.params();
        postForm(ApiUrl.REPLY_COUNT, params, callBack);
    }

    /**
     * 修改密码
     */
    public void editPwd(String oldPwd, String newPwd, String againPwd, BaseCallBack<NoneResponse> callBack) {
        Map<String, String> params = ApiUrl.params();
        // The three values are sent as given; nothing here checks that newPwd equals againPwd.
        params.put("oldPwd", oldPwd);
        params.put("newPwd", newPwd);
        params.put("againPwd", againPwd);
        postForm(ApiUrl.EDIT_PWD, params, callBack);
    }

    /**
     * 获取监测历史
     */
    public void getRecordHistory(String serialNo, int offset, int limit, BaseCallBack<HistoryRecordResponse> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("serialNo", serialNo);
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        postForm(ApiUrl.RECORD_HISTORY, params, callBack);
    }

    /**
     * 获取孕妇针对待诊监测记录
     */
    public void getHisRecord(String womanId, int offset, int limit, ResultCallBack<BaseResponse<HisRecordResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("womanId", womanId);
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        postForm(ApiUrl.GET_HIS_RECORD, params, callBack);
    }

    /**
     * Like the other ResultCallBack methods, the expected reply type is given as BaseResponse
     * around the payload class.
     */
    public void getIndexData(ResultCallBack<BaseResponse<IndexDataResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        postForm(ApiUrl.GET_INDEX_DATA, params, callBack);
    }

    public void getJaundicePage(int offset, int limit, int doStatus, ResultCallBack<BaseResponse<JaundicePageResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // doStatus is an int here, so it is always sent, e.g. 0 becomes "0".
        params.put("doStatus", String.valueOf(doStatus));
        postForm(ApiUrl.GET_HD_LIST, params, callBack);
    }

    public void getJaundiceDetail(String id, ResultCallBack<BaseResponse<JaundiceDetailResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("id", id);
        postForm(ApiUrl.GET_J_DETAIL, params, callBack);
    }

    public void getBabyData(String babyId, ResultCallBack<BaseResponse<BabyDataResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("babyId", babyId);
        postForm(ApiUrl.FIND_BABY_DATA, params, callBack);
    }

    public void postReplyJaundice(String id, String replydocId, String reply,int dataStatus, ResultCallBack<BaseResponse<NoneResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("id", id);
        params.put("replydocId", replydocId);
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into "+", e.g. "ok then" becomes "ok+then"; a null reply throws NullPointerException.
        params.put("reply", URLEncoder.encode(reply));
        params.put("dataStatus", String.valueOf(dataStatus));
        postForm(ApiUrl.REPLY_J_DATA, params, callBack);
    }

    /**
     * 获取健康数据 列表
     *
     * @param offset   分页偏移量
     * @param limit    分页大小
     * @param doStatus 回复状态
     */
    public void getHealthPage(int offset, int limit, int doStatus, ResultCallBack<BaseResponse<HealthPageResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        params.put("doStatus", String.valueOf(doStatus));
        postForm(ApiUrl.GET_HEALTH_LIST, params, callBack);
    }

    /**
     * 获取健康数据
     *
     * @param id 数据主键
     */
    public void getHealthDetail(String id, ResultCallBack<BaseResponse<HealthPageResponse.ListBean>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("id", id);
        postForm(ApiUrl.GET_HEALTH_DETAIL, params, callBack);
    }

    /***
     * 回复数据
     *
     * @param id   数据id
     * @param reply 回复内容
     */
    public void replyHealthData(String id, String reply, ResultCallBack<BaseResponse<NoneResponse>> callBack) {
        // With no cached user the method returns without a request, and the callback is never
        // invoked, neither onSuccess nor onFail.
        UserInfoResponse userResponse = BaseSingleUser.getInstance().getUserResponse();
        if (userResponse == null) {
            return;
        }
        Map<String, String> params = ApiUrl.params();
        params.put("id", id);
        // replydocId comes from the cached user, whereas postReplyJaundice takes it from the
        // caller.
        params.put("replydocId", userResponse.getId());
        // Encoded the same way as in postReplyJaundice, so spaces arrive as "+".
        params.put("reply", URLEncoder.encode(reply));
        postForm(ApiUrl.REPLY_HEALTH_DATA, params, callBack);
    }


    public void getWmHealthData(String userId, int offset, int limit, ResultCallBack<BaseResponse<WmHealthResponse>> callBack) {
        Map<String, String> params = ApiUrl.params();
        params.put("userId", userId);
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        postForm(ApiUrl.GET_WM_HEALTH_DATA, params, callBack);
    }


    /**
     * 获取孕妇分析报告
     */
    public void getWmHealthReport(String userId, int offset, int limit, int healthType, ResultCallBack<BaseResponse<WmHealthResponse>> callBack) {
        // Same fields and response type as getWmHealthData, plus healthType, posted to the report
        // URL.
        Map<String, String> params = ApiUrl.params();
        params.put("userId", userId);
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        params.put("healthType", String.valueOf(healthType));
        postForm(ApiUrl.GET_WM_HEAL_REPORT, params, callBack);
    }

    public void getZdWomenInfo(String id, ResultCallBack<BaseResponse<WomenResponse>> callBack) {
        // tokenParam() is used instead of ApiUrl.params(), so only token and id are posted.
        Map<String, String> params = tokenParam();
        params.put("id", id);
        postForm(ApiUrl.VIEW_ZD_WOMEN, params, callBack);
    }

    /**
     * Returns a new mutable map on each call, holding just the current session token, so callers
     * can add fields without affecting other requests.
     */
    public Map<String, String> tokenParam() {
        Map<String, String> postBody = new HashMap<>();
        postBody.put("token", LongSession.get().getToken());
        return postBody;
    }
}
