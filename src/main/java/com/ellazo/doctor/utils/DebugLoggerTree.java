/*
 * Debug Timber tree that tags each log line with its calling source file and line, such as
 * "(Main.java:42)".
 */
package com.ellazo.doctor.utils;

import android.os.Build;

import timber.log.Timber;

public final class DebugLoggerTree extends Timber.DebugTree {
    private static final int MAX_TAG_LENGTH = 23;

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // Below Android 8.0, log tags over 23 characters are rejected, so the tag is cut there.
        if (tag.length() > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }
}
