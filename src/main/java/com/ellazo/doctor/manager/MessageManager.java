package com.ellazo.doctor.manager;

/**
 * Holds the tag of a push the doctor opened, until the screen it points to has handled it.
 * Tag 1 means a new monitoring report: the report tab reloads its waiting list and sets the tag
 * back to 0.
 */
public class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    private volatile int mPushTag;

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public int getPushTag() {
        return mPushTag;
    }

    public void setPushTag(int pushTag) {
        mPushTag = pushTag;
    }
}
