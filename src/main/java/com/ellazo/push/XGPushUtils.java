package com.ellazo.push;

import android.content.Context;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.Collections;

/**
 * The app's calls into the push service. Each answer comes through the callback: init gives the
 * device token (a String) as the success data.
 */
public final class XGPushUtils {

    private XGPushUtils() {
    }

    /**
     * Registers the device for push; debug turns on the service's log.
     */
    public static void init(Context context, boolean debug, XGIOperateCallback callback) {
        XGPushConfig.enableDebug(context, debug);
        XGPushManager.registerPush(context, callback);
    }

    /**
     * Binds the device to the user's account, so pushes to that account reach it.
     */
    public static void upsertAccounts(Context context, String account, XGIOperateCallback callback) {
        XGPushManager.upsertAccounts(context, Collections.singletonList(account), callback);
    }

    /**
     * Unbinds every account, e.g. on logout.
     */
    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        XGPushManager.clearAccounts(context, callback);
    }

    public static void resetBadgeNum(Context context) {
        XGPushManager.resetBadgeNum(context);
    }
}
