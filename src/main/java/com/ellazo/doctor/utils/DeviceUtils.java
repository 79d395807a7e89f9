package com.ellazo.doctor.utils;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.ellazo.doctor.app.AppConfig;

/**
 * Describes this device for the server (login, download log) and for crash reports.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A stable id of this installation on this device, the same on every call.
     */
    public static String getDevice() {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }

    /**
     * The device description as a JSON string, e.g.
     * {"appVersionCode":11,"appVersionName":"1.3.7","brand":"...","deviceId":"...",...}.
     */
    public static String getJson() {
        return JSON.toJSONString(new DevicesInfo());
    }

    /**
     * Filled from the running device when created.
     */
    public static class DevicesInfo {
        private String deviceId;
        private String brand;
        private String model;
        private String osVersion;
        private int sdkInt;
        private String appVersionName;
        private int appVersionCode;

        public DevicesInfo() {
            deviceId = getDevice();
            brand = Build.BRAND;
            model = Build.MODEL;
            osVersion = Build.VERSION.RELEASE;
            sdkInt = Build.VERSION.SDK_INT;
            appVersionName = AppConfig.getVersionName();
            appVersionCode = AppConfig.getVersionCode();
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public int getSdkInt() {
            return sdkInt;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }
    }
}
