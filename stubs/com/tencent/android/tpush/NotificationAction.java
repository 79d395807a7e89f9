// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): what the user did with a notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(1),
    delete(2);

    private final int mType;

    NotificationAction(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
