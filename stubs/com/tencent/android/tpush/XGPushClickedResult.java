// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): a notification the user opened or cleared.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final long mMsgId;
    private final int mActionType;
    private final String mTitle;
    private final String mContent;
    private final String mCustomContent;

    /**
     * actionType is a NotificationAction type.
     */
    public XGPushClickedResult(long msgId, int actionType, String title, String content, String customContent) {
        mMsgId = msgId;
        mActionType = actionType;
        mTitle = title;
        mContent = content;
        mCustomContent = customContent;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public int getActionType() {
        return mActionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{msgId=" + mMsgId + ", actionType=" + mActionType + ", title=" + mTitle
                + ", content=" + mContent + ", customContent=" + mCustomContent + "}";
    }
}
