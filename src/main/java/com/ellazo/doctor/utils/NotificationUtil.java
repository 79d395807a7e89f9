package com.ellazo.doctor.utils;

import android.app.NotificationManager;
import android.content.Context;

/**
 * What NotifyManager needs before it posts: the system NotificationManager and whether
 * notifications are allowed.
 */
public class NotificationUtil {

    private NotificationUtil() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static boolean isOpenPermission(Context context) {
        return NotificationUtils.isNotifyEnabled(context);
    }
}
