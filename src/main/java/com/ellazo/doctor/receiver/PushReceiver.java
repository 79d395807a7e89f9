/*
 * Receives callbacks from the Tencent XG push SDK through the XgReceiver base and reacts to them.
 * Registration, tag, account and attribute results, and text messages, are only written to the
 * debug log with their result code and payload. When a notification is shown the device vibrates
 * briefly. When one is tapped or dismissed, the action is classified and passed to setMsg with the
 * message id, then logged, and the app badge count is reset.
 */
package com.ellazo.doctor.receiver;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.ellazo.push.XGPushUtils;
import com.ellazo.push.XgReceiver;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class PushReceiver extends XgReceiver {

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        LogUtils.dTag("onRegisterResult", i, xgPushRegisterResult);
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        LogUtils.dTag("onUnregisterResult", i);
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        LogUtils.dTag("onSetTagResult", i, s);
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        LogUtils.dTag("onDeleteTagResult", i, s);
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {
        LogUtils.dTag("onSetAccountResult", i, s);
    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
        LogUtils.dTag("onDeleteAccountResult", i, s);
    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
        LogUtils.dTag("onSetAttributeResult", i, s);
    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {
        // Only the result code and the first string are logged; s1 is not.
        LogUtils.dTag("onQueryTagsResult", i, s);
    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
        LogUtils.dTag("onDeleteAttributeResult", i, s);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        LogUtils.dTag("onTextMessage", xgPushTextMessage);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        // The SDK may deliver a null context or result, and returning early keeps getMsgId and the
        // badge reset from running without them.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // -1 remains when the action is neither a click nor a dismissal, so setMsg always receives
        // a type: 2 for an opened notification, 3 for a cleared one, -1 otherwise.
        int type = -1;
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            //通知在通知栏被点击了
            text = "通知被打开 :" + message;
            type = 2;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
            type = 3;
            //通知被清除了
        }
        setMsg(type, message.getMsgId());
        LogUtils.dTag("onNotificationClickedResult, 广播接收到通知", text);
        // The reset follows the branch, so it runs for clicks, dismissals and any other action
        // type alike.
        XGPushUtils.resetBadgeNum(context);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        //收到通知显示回调
        LogUtils.dTag("接收到 onNotificationShowedResult", xgPushShowedResult);
        // Vibrates for 200 milliseconds each time a notification is displayed.
        VibrateUtils.vibrate(200);
    }

    private void setMsg(int type, long msgId) {

    }

}
