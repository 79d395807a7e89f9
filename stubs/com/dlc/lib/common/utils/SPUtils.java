// Stand-in for the com.dlc.lib common library (published nowhere): values kept in the app's default SharedPreferences.
package com.dlc.lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Static get/set of strings, ints and longs in the app's default preferences file
 * ({@code <package>_preferences}). The app context comes from utilcodex, so no init call is needed.
 * A missing value reads as "", 0 or 0L unless a default is given.
 */
public final class SPUtils {

    private SPUtils() {
    }

    private static SharedPreferences prefs() {
        Context app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void setStringData(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getStringData(String key) {
        return getStringData(key, "");
    }

    public static String getStringData(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setIntData(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getIntData(String key) {
        return getIntData(key, 0);
    }

    public static int getIntData(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setlongData(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getlongData(String key) {
        return prefs().getLong(key, 0L);
    }
}
