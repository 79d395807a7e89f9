// Stand-in for the com.dlc.lib common library (published nowhere): device state queries.
package com.dlc.lib.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class HardDeviceInfo {

    private HardDeviceInfo() {
    }

    /** Whether the device has a connected network. */
    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
