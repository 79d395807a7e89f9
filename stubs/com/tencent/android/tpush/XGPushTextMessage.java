// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): a pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private final String mTitle;
    private final String mContent;
    private final String mCustomContent;

    public XGPushTextMessage(String title, String content, String customContent) {
        mTitle = title;
        mContent = content;
        mCustomContent = customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage{title=" + mTitle + ", content=" + mContent + ", customContent=" + mCustomContent + "}";
    }
}
