package com.ellazo.doctor.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ellazo.doctor.MyApp;

public class AppUtils {

    /**
     * Return the version code of app.
     *
     * @param context context
     * @param packageName The name of the package.
     * @return the version code of app
     */
    public static int getAppVersionCode(Context context, final String packageName) {
        // A null, empty or all-whitespace package name returns -1 without querying the
        // PackageManager.
        if (isSpace(packageName)) {
            return -1;
        }
        try {
            PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            // -1 covers a blank name, an unknown package and a null PackageInfo alike, so callers
            // cannot tell these cases apart.
            return pi == null ? -1 : pi.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 当前应用版本code
     * @return the version code of app
     */
    public static int getAppVersionCode() {
        Context context = MyApp.instance();
        return getAppVersionCode(context, context.getApplicationContext().getPackageName());
    }

    /**
     * Return the version code of app.
     *
     * @param context context
     * @return the version code of app
     */
    public static int getAppVersionCode(Context context) {
        return getAppVersionCode(context, context.getApplicationContext().getPackageName());
    }

    /**
     * Return the version name of app.
     *
     * @param context context
     * @param packageName The name of the package.
     * @return the version name of app
     */
    public static String getAppVersionName(Context context, final String packageName) {
        // Same rules as the int variant, but null is the "no value" result.
        if (isSpace(packageName)) {
            return null;
        }
        try {
            PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            return pi == null ? null : pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Return the version name of app.
     *
     * @param context context
     * @return the version name of app
     */
    public static String getAppVersionName(Context context) {
        return getAppVersionName(context, context.getApplicationContext().getPackageName());
    }

    /**当前应用版本
     *
     * @return the version name of app
     */
    public static String getAppVersionName() {
        Context context = MyApp.instance();
        return getAppVersionName(context, context.getApplicationContext().getPackageName());
    }

    /**
     * Return whether string is null or white space.
     *
     * @param s The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isSpace(String s) {
        // Null counts as blank; a zero-length string also returns true because the loop never
        // runs.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first entry whose pid equals this process's pid is used.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // An empty string means no running-process entry matched this pid.
        return "";
    }
}
