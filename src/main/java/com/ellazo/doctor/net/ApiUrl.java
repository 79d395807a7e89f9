package com.ellazo.doctor.net;

import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.base.LongSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Every server address the app uses. The hosts are read once from BaseSingleUser when this class
 * is first touched, so a host saved in HostActivity takes effect only after the relaunch that
 * HostActivity does for exactly this reason.
 */
public class ApiUrl {

    /**
     * API host (HOST_URL), also used for the websocket, e.g. "http://192.168.0.19:7799".
     */
    private static final String HOST = BaseSingleUser.getInstance().getHostUrl();
    /**
     * Picture host (HOST_UPLOAD_URL).
     */
    private static final String UPLOAD_HOST = BaseSingleUser.getInstance().getUploadHostUrl();

    // 账号
    public static final String CheckTokenUrl = HOST + "/doctor/checkToken";
    public static final String LoginUrl = HOST + "/doctor/login";
    public static final String LoginOutUrl = HOST + "/doctor/logout";
    public static final String GET_BY_TOKEN = HOST + "/doctor/getByToken";
    public static final String EDIT_PWD = HOST + "/doctor/editPwd";

    // 胎心监护
    public static final String fhrUpUrl = HOST + "/fhr/upload";
    public static final String fhrRecordUrl = HOST + "/fhr/record/page";
    public static final String fhrRecordViewUrl = HOST + "/fhr/record/view";
    public static final String fhrRecordViewFullUrl = HOST + "/fhr/record/viewFull";
    public static final String upReplyUrl = HOST + "/fhr/record/reply";
    public static final String RECORD_HISTORY = HOST + "/fhr/record/history";

    // 版本
    public static final String CHECK_VERSION = HOST + "/app/version/check";
    public static final String SAVE_DOWN_LOG = HOST + "/app/version/downLog";
    public static final String SAVE_INSTALL_LOG = HOST + "/app/version/installLog";

    // 孕妇
    public static final String GET_WOMEN_PAGE = HOST + "/women/page";
    public static final String GET_MONITOR_PAGE = HOST + "/women/monitor/page";
    public static final String REPLY_COUNT = HOST + "/women/replyCount";
    public static final String GET_HIS_RECORD = HOST + "/women/hisRecord";
    public static final String GET_WM_HEALTH_DATA = HOST + "/women/health/data";
    public static final String GET_WM_HEAL_REPORT = HOST + "/women/health/report";
    public static final String VIEW_ZD_WOMEN = HOST + "/women/view";

    // 首页
    public static final String GET_INDEX_DATA = HOST + "/index/data";

    // 黄疸
    public static final String GET_HD_LIST = HOST + "/jaundice/page";
    public static final String GET_J_DETAIL = HOST + "/jaundice/detail";
    public static final String FIND_BABY_DATA = HOST + "/jaundice/baby";
    public static final String REPLY_J_DATA = HOST + "/jaundice/reply";

    // 生理参数
    public static final String GET_HEALTH_LIST = HOST + "/health/page";
    public static final String GET_HEALTH_DETAIL = HOST + "/health/detail";
    public static final String REPLY_HEALTH_DATA = HOST + "/health/reply";

    /**
     * Picture download on the upload host. Callers append "?objectId=<id>&token=<token>".
     */
    public static final String DOWNLOAD_IMAGE = UPLOAD_HOST + "/file/download";

    /**
     * Websocket path on the API host.
     */
    private static final String WS_PATH = "/ws/doctor";

    /**
     * Returns a new map holding only the session token, so each caller can add its own fields.
     */
    public static Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("token", LongSession.get().getToken());
        return params;
    }

    /**
     * The API host with http turned into ws (https into wss), the websocket path and the current
     * token, e.g. "ws://192.168.0.19:7799/ws/doctor?token=abc". The token is read at each call.
     */
    public static String getWSUrl() {
        return HOST.replaceFirst("^http", "ws") + WS_PATH + "?token=" + LongSession.get().getToken();
    }
}
