/*
 * Lazily created singleton that builds and shows dialogs on the topmost activity reported by the
 * app's own ActivityManager. The MessageDialog variants differ only in cancel text, whether back
 * or an outside touch dismisses, and the listener, and all of them use the same fixed title. Only
 * showFullAlertDialog, which uses AlertMessageDialog with a caller-chosen title and flags, first
 * checks through canShow that the top activity is still usable.
 */
package com.ellazo.doctor.utils;

import android.app.Activity;

import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.ui.dialog.AlertMessageDialog;
import com.ellazo.doctor.ui.dialog.MessageDialog;

public class DialogUtils {

    /**
     * The holder is initialized on the first getInstance call, and JVM class initialization makes
     * that single construction thread-safe without locking.
     */
    private static class Holder {
        private static final DialogUtils INSTANCE = new DialogUtils();
    }

    public static DialogUtils getInstance() {
        return DialogUtils.Holder.INSTANCE;
    }

    private DialogUtils() {
    }

    public void showFixDialog(String msg) {
        showFixDialog(msg, "确定", null);
    }

    public void showFixDialog(String msg, MessageDialog.OnListener listener) {
        showFixDialog(msg, "确定", listener);
    }

    /**
     * Blocking variant: back and outside touches are disabled and null is passed as the cancel
     * text; the two shorter overloads default confirm to the same text and the listener to null.
     */
    public void showFixDialog(String msg, String confirm, MessageDialog.OnListener listener) {
        new MessageDialog.Builder(ActivityManager.getInstance().getTopActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setConfirm(confirm)
                .setCancel(null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(listener)
                .create().show();
    }

    public void showConfirmDialog(String msg, String confirm, MessageDialog.OnListener listener) {
        new MessageDialog.Builder(ActivityManager.getInstance().getTopActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setConfirm(confirm)
                .setCancel(null)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
               .setListener(listener)
                .create().show();
    }

    /**
     * Same as the three-argument showConfirmDialog with a null listener.
     */
    public void showConfirmDialog(String msg, String confirm) {
        new MessageDialog.Builder(ActivityManager.getInstance().getTopActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setConfirm(confirm)
                .setCancel(null)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setListener(null)
                .create().show();
    }

    public void showFullDialog(String msg, String confirm, String cancel, MessageDialog.OnListener listener) {
        new MessageDialog.Builder(ActivityManager.getInstance().getTopActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setConfirm(confirm)
                .setCancel(cancel)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
               .setListener(listener)
                .create().show();
    }

    public void showFullAlertDialog(String title, String msg, String leftbtn, String rightbtn, boolean cancelable,
                              boolean canceledOntouch, AlertMessageDialog.OnListener listener) {
        if (canShow()) {
            new AlertMessageDialog.Builder(ActivityManager.getInstance().getTopActivity())
                    .setTitle(title)
                    .setMessage(msg)
                    .setLeftText(leftbtn)
                    .setRightText(rightbtn)
                    .setListener(listener)
                    .setCancelable(cancelable)
                    .setLeftRight()
                    .setCanceledOnTouchOutside(canceledOntouch)
                    .create().show();
        }
    }

    /**
     * Returns false when there is no top activity or when it is finishing or destroyed, since a
     * dialog needs a live window to attach to.
     */
    private boolean canShow() {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (null == activity) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        } else {
            return true;
        }
    }

}
