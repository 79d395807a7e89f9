// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): push settings.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    private static volatile boolean sDebug;

    private XGPushConfig() {
    }

    /**
     * With debug on, XGPushManager logs each operation.
     */
    public static void enableDebug(Context context, boolean debug) {
        sDebug = debug;
    }

    static boolean isDebug() {
        return sDebug;
    }
}
