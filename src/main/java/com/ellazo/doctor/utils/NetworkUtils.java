package com.ellazo.doctor.utils;

/**
 * Network state for the app's own callers; the check itself is utilcode's.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network is connected (needs ACCESS_NETWORK_STATE).
     */
    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}
