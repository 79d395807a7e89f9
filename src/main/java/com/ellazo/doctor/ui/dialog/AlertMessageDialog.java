/*
 * Builds a centred dialog from two inflated layouts: the common horizontal frame and a separate
 * message view spliced into its container just below the title. The builder keeps both views, so
 * the setters write straight into them and can be called in any order before the dialog is shown.
 * One click handler serves both buttons; it dismisses first and only then routes to the listener
 * by comparing the clicked view with each button.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.databinding.DialogCommonHorzBinding;
import com.ellazo.doctor.databinding.DialogMessageBinding;

/**
 * Title and message over a row of round buttons (dialog_common_horz, the message put under the
 * title). Only the right button shows until setLeftRight() adds the left one. Either button closes
 * the dialog, then tells the listener.
 */
public class AlertMessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final DialogCommonHorzBinding mBinding;
        private final TextView mMessageView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating against a throwaway FrameLayout with attachToRoot false gives the root
            // layout params without adding it to any parent; setContentView then places it.
            mBinding = DialogCommonHorzBinding.inflate(inflater, new FrameLayout(context), false);
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            mMessageView = DialogMessageBinding.inflate(inflater, mBinding.llUiContainer, false).getRoot();
            // indexOfChild(title) + 1 puts the message directly after the title; were the title
            // not in the container, -1 + 1 would put the message first.
            mBinding.llUiContainer.addView(mMessageView, mBinding.llUiContainer.indexOfChild(mBinding.tvUiTitle) + 1);

            // The spacer is hidden along with the left button so a lone right button has no gap
            // beside it; setLeftRight restores both together.
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.space.setVisibility(View.GONE);
            // Both buttons are registered even while the left one is gone, so showing it later
            // needs no extra wiring.
            setOnClickListener(mBinding.btnLeft, mBinding.btnRight);
        }

        public Builder setTitle(CharSequence title) {
            mBinding.tvUiTitle.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setLeftText(CharSequence text) {
            mBinding.btnLeft.setText(text);
            return this;
        }

        public Builder setRightText(CharSequence text) {
            mBinding.btnRight.setText(text);
            return this;
        }

        /**
         * Shows both buttons side by side.
         */
        public Builder setLeftRight() {
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.space.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissing before the null check means a button closes the dialog even when no
            // listener was set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mBinding.btnLeft) {
                mListener.onLeftClick(getDialog());
            } else if (view == mBinding.btnRight) {
                mListener.onRightClick(getDialog());
            }
        }
    }

    public interface OnListener {

        void onLeftClick(BaseDialog dialog);

        void onRightClick(BaseDialog dialog);
    }
}
