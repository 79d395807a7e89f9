/*
 * Lazily created singleton that caches user, home-page and host-address settings in memory and
 * persists most of them through SPUtils. Each persisted getter checks its field first and falls
 * back to storage, copying the stored value into the field, while each setter writes both field
 * and storage, so later reads skip storage. viewChart and pushToken live only in memory and reset
 * when the process restarts.
 */
package com.ellazo.doctor.base;

import android.text.TextUtils;

import com.dlc.lib.common.utils.SPUtils;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.ellazo.doctor.utils.FastJsonUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;

import timber.log.Timber;

/**
 * @description 单例用户
 */
public class BaseSingleUser {

    public String token = "";
    public String downloadId = "";
    public int viewChart = 0;
    private int chartMin = -1;

    private String pushToken = "";

    private IndexDataResponse mDataResponse;
    private UserInfoResponse userResponse;

    private String hostUrl;
    private String uploadHostUrl;
    private String webHostUrl;

    /**
     * The holder class defers creating the instance until getInstance first runs, relying on JVM
     * class initialization for one-time creation.
     */
    private static class Holder {
        private static final BaseSingleUser INSTANCE = new BaseSingleUser();
    }

    public static BaseSingleUser getInstance() {
        return Holder.INSTANCE;
    }

    private static final String KEY_DOWNLOAD_ID = "key_download_id";
    private static final String KEY_CHART_MIN = "CHART_MIN";

    private static final String KEY_USER_JSON = "user_json";
    private static final String KEY_INDEX_JSON = "index_json";

    /**
     * 设置 登录信息 - 持久化
     */
    public void saveUserResponse(UserInfoResponse response) {
        // The object is kept in memory and its JSON form in storage under KEY_USER_JSON.
        String json = FastJsonUtils.convertObjectToJSON(response);
        Timber.d("response: %s ", response);
        Timber.d("json: %s ", json);
        userResponse = response;
        SPUtils.setStringData(KEY_USER_JSON, json);
    }

    /**
     * 获取 登录信息
     */
    public UserInfoResponse getUserResponse() {
        UserInfoResponse response = this.userResponse;
        // The parsed object is returned but not stored in userResponse, so every call parses
        // storage again until saveUserResponse runs.
        if (response == null) {
            String json = SPUtils.getStringData(KEY_USER_JSON);
            if (TextUtils.isEmpty(json)) {
                return null;
            }

            response = (UserInfoResponse) FastJsonUtils.convertJSONToObject(json, UserInfoResponse.class);
        }

        return response;
    }


    public String getDownloadId() {
        // An empty cached id means storage is read on every call until a non-empty id is found.
        if (!TextUtils.isEmpty(downloadId)) {
            return downloadId;
        }

        String id = SPUtils.getStringData(KEY_DOWNLOAD_ID);
        downloadId = id;
        return id;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
        SPUtils.setStringData(KEY_DOWNLOAD_ID, downloadId);
    }

    public int getViewChart() {
        return viewChart;
    }

    public void setViewChart(int viewChart) {
        this.viewChart = viewChart;
    }

    /**
     * 获取 波形分割时间 - 持久化
     */
    public int getChartMin() {
        // Only a positive value counts as cached; with nothing stored the default is 3, e.g. a
        // fresh install returns 3 and caches it, while a stored 0 is re-read from storage on each
        // call.
        if (chartMin > 0) {
            return chartMin;
        }

        int min = SPUtils.getIntData(KEY_CHART_MIN, 3);
        chartMin = min;
        return min;
    }

    public void setChartMin(int min) {
        chartMin = min;
        SPUtils.setIntData(KEY_CHART_MIN, min);
    }


    /**
     * 获取 首页数据 - 持久化
     */
    public IndexDataResponse getDataResponse() {
        IndexDataResponse dataResponse = mDataResponse;
        if (dataResponse != null) {
            return dataResponse;
        }

        String string = SPUtils.getStringData(KEY_INDEX_JSON);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // setDataResponse stores URL-encoded JSON, so the text is decoded back to JSON before
        // parsing.
        String json = URLDecoder.decode(string);
        mDataResponse = FastJsonUtils.toBean(json, IndexDataResponse.class);
        return mDataResponse;
    }

    public void setDataResponse(IndexDataResponse dataResponse) {
        this.mDataResponse = dataResponse;

        String s = FastJsonUtils.convertObjectToJSON(dataResponse);
        String encode = URLEncoder.encode(s);
        SPUtils.setStringData(KEY_INDEX_JSON, encode);
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    private static final String KEY_HOST_HOST = "HOST_URL";

    public String getHostUrl() {
        // An empty or null cached host triggers a storage read, with a built-in address used when
        // nothing is stored.
        if (!TextUtils.isEmpty(this.hostUrl)) {
            return this.hostUrl;
        }

        String hostUrl = SPUtils.getStringData(KEY_HOST_HOST, "https://api.example");
        this.hostUrl = hostUrl;
        return hostUrl;
    }

    /**
     * Overrides the host for this process and for later launches.
     */
    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
        SPUtils.setStringData(KEY_HOST_HOST, hostUrl);
    }

    private static final String KEY_HOST_UPLOAD = "HOST_UPLOAD_URL";

    /**
     * Same cache-then-storage lookup as getHostUrl, with its own key and default.
     */
    public String getUploadHostUrl() {
        if (!TextUtils.isEmpty(this.uploadHostUrl)) {
            return this.uploadHostUrl;
        }

        String url = SPUtils.getStringData(KEY_HOST_UPLOAD, "https://upload.example");
        this.uploadHostUrl = url;
        return url;
    }

    public void setUploadHostUrl(String hostUrl) {
        this.uploadHostUrl = hostUrl;
        SPUtils.setStringData(KEY_HOST_UPLOAD, hostUrl);
    }

    private static final String KEY_HOST_WEB = "HOST_WEB_URL";

    /**
     * Same lookup again for the web host, using a plain http default.
     */
    public String getWebHostUrl() {
        if (!TextUtils.isEmpty(this.webHostUrl)) {
            return this.webHostUrl;
        }

        String url = SPUtils.getStringData(KEY_HOST_WEB, "http://web.example");
        this.webHostUrl = url;
        return url;
    }

    public void setWebHostUrl(String hostUrl) {
        this.webHostUrl = hostUrl;
        SPUtils.setStringData(KEY_HOST_WEB, hostUrl);
    }
}
