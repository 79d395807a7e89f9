// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt). Nothing goes to
// a push server: registration gives this device a token kept in the app's preferences, and the bound
// accounts are kept there too. Each operation answers through its callback on the caller's thread and
// then tells the app's XGPushBaseReceiver through an ACTION_FEEDBACK broadcast to the app's own package.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

    private static final String TAG = "XGPushManager";
    private static final String PREFS = "tpush_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ACCOUNTS = "accounts";

    /** errCode of an operation given bad arguments. */
    public static final int ERROR_INVALID_ARGUMENT = -1;

    private XGPushManager() {
    }

    /**
     * Gives the device its token (made on the first registration, the same one afterwards) to
     * callback.onSuccess.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        log("registerPush token=" + token);
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_REGISTER, null)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
    }

    /**
     * Binds the device to the given accounts, added to those bound already. An empty account
     * fails with ERROR_INVALID_ARGUMENT.
     */
    public static void upsertAccounts(Context context, List<String> accounts, XGIOperateCallback callback) {
        if (accounts == null || accounts.isEmpty()) {
            fail(callback, accounts, "accounts are empty");
            return;
        }
        for (String account : accounts) {
            if (TextUtils.isEmpty(account)) {
                fail(callback, accounts, "account is empty");
                return;
            }
        }
        SharedPreferences prefs = prefs(context);
        Set<String> bound = new LinkedHashSet<>(prefs.getStringSet(KEY_ACCOUNTS, new LinkedHashSet<>()));
        bound.addAll(accounts);
        prefs.edit().putStringSet(KEY_ACCOUNTS, bound).apply();
        log("upsertAccounts " + bound);
        if (callback != null) {
            callback.onSuccess(accounts, 0);
        }
        for (String account : accounts) {
            context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_SET_ACCOUNT, account));
        }
    }

    /**
     * Unbinds every account from the device.
     */
    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = prefs(context);
        Set<String> bound = prefs.getStringSet(KEY_ACCOUNTS, new LinkedHashSet<>());
        prefs.edit().remove(KEY_ACCOUNTS).apply();
        log("clearAccounts " + bound);
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
        for (String account : bound) {
            context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_DELETE_ACCOUNT, account));
        }
    }

    /**
     * Sets the count of unread notifications on the app icon back to 0. Without a push server no
     * notification arrives, so the count is 0 already and there is no badge to clear.
     */
    public static void resetBadgeNum(Context context) {
        log("resetBadgeNum");
    }

    private static void fail(XGIOperateCallback callback, Object data, String msg) {
        log("failed: " + msg);
        if (callback != null) {
            callback.onFail(data, ERROR_INVALID_ARGUMENT, msg);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Intent feedback(Context context, int type, String operateName) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, type)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                .putExtra(XGPushBaseReceiver.EXTRA_OPERATE_NAME, operateName);
    }

    private static void log(String msg) {
        if (XGPushConfig.isDebug()) {
            Log.d(TAG, msg);
        }
    }
}
