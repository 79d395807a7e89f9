package com.ellazo.doctor.utils;

import android.os.SystemClock;

/**
 * Tells whether a click follows the previous one within {@link #WINDOW_MS}, e.g. the second
 * back press that leaves the app.
 */
public final class DoubleClickHelper {

    /** Two clicks this close together (in ms) count as a double click. */
    static final long WINDOW_MS = 1500;

    private static long sLastClickTime;

    private DoubleClickHelper() {
    }

    /**
     * Records this click and returns true if the previous one came less than {@link #WINDOW_MS}
     * ago. A double click starts the count again, so a third quick click is a first click.
     */
    public static boolean isOnDoubleClick() {
        return isOnDoubleClick(SystemClock.elapsedRealtime());
    }

    static synchronized boolean isOnDoubleClick(long now) {
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < WINDOW_MS;
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
