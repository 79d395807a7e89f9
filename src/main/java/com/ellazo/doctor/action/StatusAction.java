/*
 * Default methods let any screen that supplies a StatusLayout switch it between loading, empty,
 * error and hidden. Each show method reshows the layout and overwrites its icon, hint, retry
 * listener and loading flag. Because of that, a later call fully replaces an earlier state, and
 * only showComplete returns to the content.
 */
package com.ellazo.doctor.action;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.utils.NetworkUtils;

/**
 * 状态布局意图：页面给出自己的 {@link StatusLayout}，即可在内容之上显示加载中、空数据、出错，
 * 或者收起状态视图显示内容。
 */
public interface StatusAction {

    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        // showLoading and showLayout use the layout without a null check, so getStatusLayout must
        // return a view before either is called.
        StatusLayout layout = getStatusLayout();
        layout.show();
        layout.setHint(R.string.common_loading);
        layout.setLoading(true);
    }

    /**
     * 显示内容（收起状态视图）
     */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        // Nothing happens when there is no layout or it is already hidden.
        if (layout == null || !layout.isShow()) {
            return;
        }
        layout.hide();
    }

    /**
     * 显示空数据，点击重试回调 listener
     */
    default void showEmpty(StatusLayout.OnRetryListener listener) {
        showEmpty(R.string.status_layout_no_data, listener);
    }

    /**
     * 显示空数据和指定提示，点击重试回调 listener
     */
    default void showEmpty(@StringRes int id, StatusLayout.OnRetryListener listener) {
        showLayout(R.drawable.pic_doctor_null, id, listener);
    }

    /**
     * 显示出错：没有网络时提示网络异常，否则提示请求出错
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        // Example: with no connection, the screen shows the no-Wi-Fi picture and the network
        // message. With a connection, the failure is treated as a request error.
        if (NetworkUtils.isConnected()) {
            showLayout(R.drawable.pic_doctor_null, R.string.status_layout_error_request, listener);
        } else {
            showLayout(R.drawable.pic_doctor_null_wifi, R.string.status_layout_error_network, listener);
        }
    }

    /**
     * 显示图片和提示，有 listener 时带重试按钮
     */
    default void showLayout(@DrawableRes int iconId, @StringRes int textId, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        layout.show();
        layout.setIcon(iconId);
        layout.setHint(textId);
        layout.setOnRetryListener(listener);
        // Turning loading off last replaces a spinner left by showLoading with the icon and hint
        // set just above.
        layout.setLoading(false);
    }
}
