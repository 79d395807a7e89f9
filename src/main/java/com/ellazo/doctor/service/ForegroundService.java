/*
 * Keeps the app in the foreground with a persistent, silent notification that opens HomeActivity
 * when tapped. onCreate must run its steps in order: register the channel and set
 * notificationManager, build mBuilder, then post the notification and promote the service. A
 * background thread then re-posts the same foreground notification every 4 seconds until onDestroy
 * sets the stopThread flag. Binding is not supported, since onBind returns null.
 */
package com.ellazo.doctor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.activity.HomeActivity;

public class ForegroundService extends Service {

    /**
     * Marked volatile so the worker thread sees the stop request that onDestroy sets on the main
     * thread.
     */
    volatile boolean stopThread=false;
    NotificationManager notificationManager;
    NotificationCompat.Builder mBuilder;
    int notifyId=1;//修改通知id  上一个通知不用 cancel 用新通知的id进行notify 即可达到修改通知的目的
    public static final String channelId = "ggb_doct_fdService_1";
    public static final String channelName = "重要通知";

    @Override
    public void onCreate() {
        super.onCreate();
        // Also assigns notificationManager, which the notify call below needs on every API level.
        registerNotificationChannel();
        createForegroundNotification();
        notificationManager.notify(notifyId, mBuilder.build());
        // Builds a fresh Notification from the same builder; the id must match the one the worker
        // thread reuses.
        startForeground(notifyId, mBuilder.build());
        startMyThread();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopThread = true;
        stopForeground(true);
        super.onDestroy();
    }

    private void startMyThread(){
        stopThread = false;
        Thread thread=new Thread(){
            @Override
            public void run() {
                super.run();
                // An interrupt is only logged, so only the flag stops the loop, at most one
                // 4-second sleep after it is set.
                while (!stopThread) {
                    try {
                        sleep(1000*4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Rechecked after sleeping so that no foreground call is made once onDestroy
                    // has run.
                    if (stopThread) {
                        break;
                    }
                    startForeground(notifyId, mBuilder.build());
                }
            }
        };
        thread.start();
    }

    private void registerNotificationChannel() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel is left unchanged, because Android keeps a channel's settings
            // once it has been created.
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);//设置提示灯
                channel.setLightColor(Color.RED);//设置提示灯颜色
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
                channel.setShowBadge(true);//显示logo
                channel.setSound(null, null);//设置声音
                channel.enableVibration(false);//设置震动
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void createForegroundNotification() {
        Intent intent = new Intent(this, HomeActivity.class);//用于跳转activity
        PendingIntent pendingIntent;
        // Android 12+ requires an explicit mutability flag. Below that, FLAG_UPDATE_CURRENT keeps
        // the intent usable for every tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 123, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 123, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The sound is cleared, the vibration pattern is a single zero, and setOnlyAlertOnce stops
        // re-posts from alerting again, so the 4-second refresh stays quiet.
        mBuilder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("乖乖蒿(医生)-消息服务")//标题
                .setContentText("关闭消息服务会影响您接收通知.")//文本
                .setSmallIcon(R.mipmap.app_logo_doctor)//小图标
                .setContentIntent(pendingIntent)//点击意图
                .setTicker("乖乖蒿(医生)-消息服务")
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)//默认就是false
                .setWhen(System.currentTimeMillis())
                .setDefaults(8)
                .setVibrate(new long[]{0})
                .setOnlyAlertOnce(true)
                .setSound(null);
        mBuilder.build();
    }
}
