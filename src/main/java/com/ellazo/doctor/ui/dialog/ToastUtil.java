package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.ellazo.doctor.databinding.CommonToastBinding;

/**
 * Short toast in the common_toast box for the legacy screens. A new toast replaces the one still
 * showing instead of queueing behind it. Main thread only.
 */
public final class ToastUtil {

    private static Toast sToast;

    private ToastUtil() {
    }

    @SuppressWarnings("deprecation")
    public static void refreshToast(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        CommonToastBinding binding = CommonToastBinding.inflate(LayoutInflater.from(context));
        binding.commonToastTv.setText(text);
        sToast = new Toast(context.getApplicationContext());
        sToast.setDuration(Toast.LENGTH_SHORT);
        // A custom view is shown only while the app is in the foreground, which is where the
        // legacy screens call this.
        sToast.setView(binding.getRoot());
        sToast.show();
    }
}
