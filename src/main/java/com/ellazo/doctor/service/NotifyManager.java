/*
 * Posts one high-priority notification that opens a given activity with string extras when tapped.
 * A lazily created shared instance holds a Context, so init must run before sendNotification.
 * sendNotification returns without posting if NotificationUtil gives no manager or reports
 * notifications as not permitted. On Android 8.0 and later it registers the channel before every
 * post. One time-derived int serves as both the PendingIntent request code and the notification
 * id.
 */
package com.ellazo.doctor.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ellazo.doctor.R;
import com.ellazo.doctor.utils.NotificationUtil;

import java.util.Map;

public class NotifyManager {
    @SuppressLint("StaticFieldLeak")
    private static NotifyManager notifyManager;
    /**
     * This id names the channel for the builder, the NotificationChannel and its description.
     */
    public final static String channelId = "ggb_doct_fdService_2";
    public final static String channelName = "服务通知";
    private Context context;

    public static NotifyManager getInstance() {
        if (notifyManager == null) {
            notifyManager = new NotifyManager();
        }
        return notifyManager;
    }

    /**
     * Returns the same instance so it chains after getInstance(); sendNotification reads this
     * context.
     */
    public NotifyManager init(Context context) {
        this.context = context;
        return this;
    }

    /**
     * @param clzz  点击通知栏跳转的页面
     * @param extra 携带的参数Map
     * @param title 通知栏 title
     * @param msg   通知栏描述内容
     */
    public void sendNotification(Class<?> clzz, Map<String, String> extra, String title, String msg) {
        NotificationManager notificationManager = NotificationUtil.getNotificationManager(context);
        if (notificationManager == null) {
            return;
        }
        if (!NotificationUtil.isOpenPermission(context)) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        Intent intent = new Intent(context, clzz);
        intent.setAction(Intent.ACTION_DELETE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each map entry becomes a String extra that the opened activity can read from its intent.
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The cast keeps only the low 32 bits of the clock, so the value may be negative. Two
        // sends in the same millisecond share an id, and the second replaces the first.
        int messageCount = (int) System.currentTimeMillis();
        // A per-send request code gives each notification its own PendingIntent, so earlier
        // notifications keep their own extras. FLAG_CANCEL_CURRENT drops any matching pending
        // intent before a new one is made.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, messageCount, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentTitle(title);//设置通知栏标题
        builder.setContentText(msg);//设置通知栏内容
        builder.setDefaults(Notification.DEFAULT_ALL); //设置通知栏的默认声音 振动 灯光等
        builder.setAutoCancel(true); // 设置点击通知栏后取消通知图标
        // ARGB value: opaque red accent.
        builder.setColor(0xFFFF0000);
        builder.setSmallIcon(R.mipmap.app_logo_doctor); //设置小图标
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        builder.setChannelId(channelId);


        // 8.0新增NotificationChannel来管理通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once a channel with this id exists, Android keeps the importance it was first given,
            // and later calls mainly update its name and description.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);//是否开启指示灯
            notificationChannel.enableVibration(true); //是否振动
            notificationChannel.setDescription(channelId);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Posting with the same id as an existing notification replaces it.
        notificationManager.notify(messageCount, builder.build());
    }
}
