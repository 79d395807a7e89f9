// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): the receiver the
// app extends. It turns the push broadcasts (ACTION_PUSH_MESSAGE, ACTION_FEEDBACK and the extras below)
// into the callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    /** A pass-through message: EXTRA_TITLE, EXTRA_CONTENT, EXTRA_CUSTOM_CONTENT. */
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    /** The result of an operation or a notification event, named by EXTRA_FEEDBACK_TYPE. */
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    public static final String EXTRA_FEEDBACK_TYPE = "feedback_type";
    /** 0 for success. */
    public static final String EXTRA_ERROR_CODE = "error_code";
    /** The tag, account or attribute an operation was about. */
    public static final String EXTRA_OPERATE_NAME = "operate_name";
    public static final String EXTRA_QUERY_TAGS = "query_tags";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_MSG_ID = "msg_id";
    /** A NotificationAction type. */
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_UNREGISTER = 2;
    public static final int TYPE_SET_TAG = 3;
    public static final int TYPE_DELETE_TAG = 4;
    public static final int TYPE_QUERY_TAGS = 5;
    public static final int TYPE_SET_ACCOUNT = 6;
    public static final int TYPE_DELETE_ACCOUNT = 7;
    public static final int TYPE_SET_ATTRIBUTE = 8;
    public static final int TYPE_DELETE_ATTRIBUTE = 9;
    public static final int TYPE_NOTIFICATION_SHOWED = 10;
    public static final int TYPE_NOTIFICATION_CLICKED = 11;

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(title, content, customContent));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        int code = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String name = intent.getStringExtra(EXTRA_OPERATE_NAME);
        long msgId = intent.getLongExtra(EXTRA_MSG_ID, 0);
        switch (intent.getIntExtra(EXTRA_FEEDBACK_TYPE, 0)) {
            case TYPE_REGISTER:
                onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case TYPE_UNREGISTER:
                onUnregisterResult(context, code);
                break;
            case TYPE_SET_TAG:
                onSetTagResult(context, code, name);
                break;
            case TYPE_DELETE_TAG:
                onDeleteTagResult(context, code, name);
                break;
            case TYPE_QUERY_TAGS:
                onQueryTagsResult(context, code, intent.getStringExtra(EXTRA_QUERY_TAGS), name);
                break;
            case TYPE_SET_ACCOUNT:
                onSetAccountResult(context, code, name);
                break;
            case TYPE_DELETE_ACCOUNT:
                onDeleteAccountResult(context, code, name);
                break;
            case TYPE_SET_ATTRIBUTE:
                onSetAttributeResult(context, code, name);
                break;
            case TYPE_DELETE_ATTRIBUTE:
                onDeleteAttributeResult(context, code, name);
                break;
            case TYPE_NOTIFICATION_SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(msgId, title, content, customContent));
                break;
            case TYPE_NOTIFICATION_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(msgId,
                        intent.getIntExtra(EXTRA_ACTION_TYPE, 0), title, content, customContent));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tag);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tag);

    public abstract void onQueryTagsResult(Context context, int errorCode, String tags, String operateName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
