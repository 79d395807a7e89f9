/*
 * Thin wrapper over the crash-report SDK that tags reports with the device id and user details,
 * and uploads handled exceptions.
 */
package com.ellazo.doctor.utils;

import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashUtils {

    /**
     * info must be non-null; its phone number is sent as user data and its doctor number as the
     * user id.
     */
    public static void setBugly(UserInfoResponse info) {
        CrashReport.setDeviceId(MyApp.instance(), DeviceUtils.getDevice());
        CrashReport.putUserData(MyApp.instance(), "userkey", info.getTel());
        CrashReport.setUserId(info.getDoctNo());
    }

    public static void postCatchedException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void postCatchedException(String msg) {
        CrashReport.postCatchedException(new Exception(msg));
    }
}
