/*
 * Foreground service that keeps a visible notification and updates it when a push message arrives
 * over the singleton WebSocketAPI connection. onCreate registers the channel, builds mBuilder,
 * promotes the service with notification id 2 and then registers a callback keyed by the class
 * name. Each message with command 1003 and a data payload sets the notification text to its title,
 * re-posts it under the same id and plays a sound and vibration. onDestroy leaves the foreground,
 * removes the callback and closes the connection. startMyThread rewrites the title and text on a
 * 30-second cycle.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dlc.lib.common.utils.DateUtil;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.WSMsgInfo;
import com.ellazo.doctor.net.call.WSCallBack;
import com.ellazo.doctor.net.socket.WebSocketAPI;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.utils.voice.SoundPlayer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NotifyFdService extends Service {
    /**
     * getClass().getName() gives the runtime class name, which is the key used both to register
     * and to clear the WebSocket callback.
     */
    final String TAG=getClass().getName();


    boolean stopThread=false;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder mBuilder;
    private  int notifyId=2;//修改通知id  上一个通知不用 cancel 用新通知的id进行notify 即可达到修改通知的目的
    public static final String channelId = "ggb_doct_fdService_2";
    public static final String channelName = "服务通知";

    @Override
    public void onCreate() {
        super.onCreate();
        registerNotificationChannel();
        createForegroundNotification();
        // Must follow createForegroundNotification, which creates mBuilder.
        startForeground(notifyId, mBuilder.build());
        // Registered after startForeground, so mBuilder exists before any message can arrive and
        // use it.
        initWebSocket();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        // Removes only the callback stored under TAG, then closes the singleton connection that
        // CommService also uses.
        WebSocketAPI.getInstance().clearCallBack(TAG);
        WebSocketAPI.getInstance().close();
        super.onDestroy();
    }

    private void startMyThread(){
        stopThread = false;
        Thread thread=new Thread(){
            @Override
            public void run() {
                super.run();
                // Runs until stopThread is set; an interrupt is only logged, so the loop keeps
                // going.
                while (!stopThread) {
                    try {
                        sleep(1000*30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Both strings embed the current time as formatted by DateUtil.parseToss. The
                    // builder is shared with the WebSocket callback, so whichever writes last sets
                    // the text.
                    mBuilder.setContentTitle("孕妇xxx"+ DateUtil.parseToss(new Date())+"上传了新胎监报告.")//标题
                            .setContentText("孕妇xxx"+DateUtil.parseToss(new Date())+"上传了新胎监报告,请及时查阅.");
                    startForeground(notifyId, mBuilder.build());
                }
            }
        };
        thread.start();
    }

    /**
     * 初始化websocket
     */
    private void initWebSocket() {
        WebSocketAPI.getInstance().setWsCallBack(TAG, new WSCallBack<WSMsgInfo>() {
            @Override
            public void onRecv(WSMsgInfo message) {
                // Other commands, and 1003 without data, are ignored.
                if(1003==message.getCmd()&&message.getData()!=null){
                    WSMsgInfo.DataDTO msgInfo=message.getData();
                    Log.d("test", "收到通知推送：" + "\r\n"
                            + "标题:" + msgInfo.getTitle()+ "\r\n"
                            + "标签:" + msgInfo.getTag()+ "\r\n"
                            + "内容:" + msgInfo.getContent()+ "\r\n"
                            + "时间:" + msgInfo.getCreateTime()+ "\r\n");
                    Map<String, String> extrasMap=new HashMap<>();
                    extrasMap.put("tid",msgInfo.getTag());
                    // Only the text changes; the title stays whatever mBuilder last held.
                    mBuilder.setContentText(msgInfo.getTitle());
                    // Calling startForeground again with the same id refreshes the displayed
                    // notification while the service stays in the foreground.
                    startForeground(notifyId, mBuilder.build());
                    SoundPlayer.getInstance().playVoice(1);
                    SoundPlayer.getInstance().playVibrator();
                }
            }
            @Override
            public void onFail() {
            }
        }).init();
    }

    private void registerNotificationChannel() {
        // notificationManager is assigned only on Android 8.0 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // These settings apply only when the channel is first created; an existing channel
            // keeps its earlier importance, lights and vibration.
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);//设置提示灯
                channel.setLightColor(Color.RED);//设置提示灯颜色
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//锁屏显示通知
                channel.setShowBadge(true);//显示logo
                channel.enableVibration(true);//设置震动
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void createForegroundNotification() {
        Intent intent = new Intent(this, HomeActivity.class);//用于跳转activity
        // Android 12+ requires an explicit mutability flag
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        mBuilder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("乖乖蒿(医生)-消息服务")//标题
                .setContentText("关闭消息服务会影响您接收通知.")//文本
                .setSmallIcon(R.mipmap.app_logo_doctor)//小图标
                .setContentIntent(pendingIntent)//点击意图
                .setTicker("乖乖蒿(医生)-消息服务")
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
        mBuilder.build();
    }

}
