/*
 * Copies a given string to the system clipboard as a plain-text clip and shows a toast echoing it;
 * the constructor only stores the context and text, and nothing happens until init is called.
 */
package com.ellazo.doctor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.hjq.toast.ToastUtils;

public class CopyTextUtil {

    private Context context;
    private String text;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    public CopyTextUtil(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void init() {
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myClip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(myClip);
        ToastUtils.show(text + " 已复制");
    }
}
