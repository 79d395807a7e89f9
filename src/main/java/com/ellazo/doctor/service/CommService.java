/*
 * Background service that listens on the singleton WebSocketAPI connection and alerts the user
 * when a push message arrives. onCreate starts a sleeping thread and registers a callback keyed by
 * the class name. onDestroy interrupts that thread, removes the callback and closes the
 * connection. A message with command 1003 and a data payload is logged and triggers a sound and
 * vibration through SoundPlayer. Binding clients get a CommBinder that hands back this service
 * instance, and setNotification builds an ongoing status notification that puts the service in the
 * foreground on its first call.
 */
package com.ellazo.doctor.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.WSMsgInfo;
import com.ellazo.doctor.net.call.WSCallBack;
import com.ellazo.doctor.net.socket.WebSocketAPI;
import com.ellazo.doctor.utils.voice.SoundPlayer;

import java.util.HashMap;
import java.util.Map;

public class CommService extends Service {
    private final static String TAG = CommService.class.getName();
    private final static int NOTIFICATION_ID = 10319;
    private Notification mNotification;
    private Thread mThread;


    /**
     * 用于Activity和service通讯
     */
    public static class CommBinder extends Binder {
        /**
         * Holds the service that created it; each onBind wraps this same instance in a new binder.
         */
        private CommService mService;

        public CommBinder(CommService service) {
            this.mService = service;
        }

        public CommService getService() {
            return mService;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new CommBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "后台服务器启动");
        Thread t1 = new Thread(new Runnable() {
            @Override
            public void run() {
                // SystemClock.sleep does not throw on interrupt but keeps the interrupt flag set,
                // so once onDestroy interrupts the thread the loop ends after the current 5-second
                // sleep.
                while (!Thread.currentThread().isInterrupted()) {
                    SystemClock.sleep(5000);
                }
            }
        });
        t1.start();
        mThread = t1;
        initWebSocket();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "后台服务器结束");
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        // Callbacks are keyed by TAG, so clearing with the same key removes only the one
        // registered in initWebSocket.
        WebSocketAPI.getInstance().clearCallBack(TAG);
        // Closes the singleton connection itself, which NotifyFdService also uses.
        WebSocketAPI.getInstance().close();
    }

    /**
     * 初始化websocket
     */
    private void initWebSocket() {
        WebSocketAPI.getInstance().setWsCallBack(TAG, new WSCallBack<WSMsgInfo>() {
            @Override
            public void onRecv(WSMsgInfo message) {
                // Every other command, and 1003 without data, is ignored.
                if (1003 == message.getCmd() && message.getData() != null) {
                    WSMsgInfo.DataDTO msgInfo = message.getData();
                    Log.d("test", "收到通知推送：" + "\r\n"
                            + "标题:" + msgInfo.getTitle() + "\r\n"
                            + "标签:" + msgInfo.getTag() + "\r\n"
                            + "内容:" + msgInfo.getContent() + "\r\n"
                            + "时间:" + msgInfo.getCreateTime() + "\r\n");
                    Map<String, String> extrasMap = new HashMap<>();
                    extrasMap.put("tid", msgInfo.getTag());
                    // Sound and vibration play on each matching message; no notification is posted
                    // here.
                    SoundPlayer.getInstance().playVoice(1);
                    SoundPlayer.getInstance().playVibrator();
                }
            }

            @Override
            public void onFail() {
            }
        }).init();
    }

    private void setNotification() {
        //如果Android版本大于等于8.0，则需要添加通知渠道id
        String channelId = getPackageName() + ".commservice_noti";
        // Channels exist only from Android 8.0 (API 26); on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "commservice_noti", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setContentTitle(getString(R.string.app_name))
                .setContentText("乖乖蒿服务正在运行")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.app_logo_doctor)
        ;
        final Notification notification = notificationBuilder.build();
        // The first call has no earlier notification, so it promotes the service to the
        // foreground; later calls only replace the notification under the same id.
        if (mNotification == null) {
            startForeground(NOTIFICATION_ID, notification);
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
        // Remembered so that the next call takes the update branch.
        mNotification = notification;
    }

}
