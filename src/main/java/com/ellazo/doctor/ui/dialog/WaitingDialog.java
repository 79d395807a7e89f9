package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.DialogWaitingBinding;

/**
 * Loading box: a spinner over a short message (dialog_waiting), in the frameless WaitingDialog
 * window. The message line is hidden while it has no text.
 */
public class WaitingDialog extends BaseDialog {

    private TextView mMessageView;

    private WaitingDialog(Context context) {
        super(context, R.style.WaitingDialog);
    }

    /**
     * A new dialog each call, for the legacy screens (base.BaseActivity, base.BaseFragment) which
     * set the message and cancelable on it and show it themselves.
     */
    public static WaitingDialog newDialog(Context context) {
        return (WaitingDialog) new Builder(context).create();
    }

    public void setMessage(CharSequence message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final DialogWaitingBinding mBinding;

        public Builder(Context context) {
            super(context);
            mBinding = DialogWaitingBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        public Builder setMessage(CharSequence message) {
            mBinding.tvMessage.setText(message);
            mBinding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            return this;
        }

        @Override
        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            // The loading box has its own window style (no dim); the builder's theme is not used.
            WaitingDialog dialog = new WaitingDialog(context);
            dialog.mMessageView = mBinding.tvMessage;
            return dialog;
        }
    }
}
