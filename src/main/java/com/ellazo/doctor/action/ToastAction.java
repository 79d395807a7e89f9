/*
 * Lets any implementing class show a short toast with one call. A string resource id is resolved
 * to its text first and then goes through the same path as a CharSequence.
 */
package com.ellazo.doctor.action;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.ToastUtils;

/**
 * 吐司意图：实现它的类（界面、弹窗）直接调用 toast 显示一条短提示，任意线程都可以调用。
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(@StringRes int id) {
        // Delegates to toast(CharSequence), so an implementer that overrides that one method
        // changes both variants.
        toast(StringUtils.getString(id));
    }
}
