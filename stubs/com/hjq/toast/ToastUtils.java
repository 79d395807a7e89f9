// Stand-in for com.hjq.toast (no registry serves it): shows a short system Toast.
package com.hjq.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Callable from any thread; the toast is shown on the main thread. */
    public static void show(CharSequence text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
