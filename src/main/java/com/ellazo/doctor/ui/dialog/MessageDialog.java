package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.DialogCommonBinding;

/**
 * Title, message and a confirm and a cancel button (dialog_common, the message view put above
 * the buttons' line). A title or cancel text that is null or empty hides that view. Either button
 * closes the dialog, then tells the listener.
 */
public class MessageDialog {

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final DialogCommonBinding mBinding;
        private final TextView mMessageView;

        private OnListener mListener;

        public Builder(Context context) {
            this(context, R.layout.dialog_message);
        }

        /**
         * Uses messageLayout, whose root is a TextView, as the message view.
         */
        protected Builder(Context context, @LayoutRes int messageLayout) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            mBinding = DialogCommonBinding.inflate(inflater, new FrameLayout(context), false);
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);

            mMessageView = (TextView) inflater.inflate(messageLayout, mBinding.llUiContainer, false);
            mBinding.llUiContainer.addView(mMessageView, mBinding.llUiContainer.indexOfChild(mBinding.vUiLine));

            setOnClickListener(mBinding.tvUiConfirm, mBinding.tvUiCancel);
        }

        public Builder setTitle(CharSequence title) {
            mBinding.tvUiTitle.setText(title);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mBinding.tvUiConfirm.setText(text);
            return this;
        }

        /**
         * Null shows no cancel button.
         */
        public Builder setCancel(CharSequence text) {
            mBinding.tvUiCancel.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The view showing the message, e.g. to make links in it clickable.
         */
        public TextView getMessageView() {
            return mMessageView;
        }

        @Override
        public void onClick(View view) {
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mBinding.tvUiConfirm) {
                mListener.onConfirm(getDialog());
            } else if (view == mBinding.tvUiCancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
