/*
 * Bottom-anchored input dialog whose two buttons share one click handler. Both paths hide the soft
 * keyboard from the reply field before dismissing, so it does not stay up over the screen
 * underneath. On publish the text is read and trimmed before the dialog closes, and the listener
 * gets it only afterwards.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.databinding.DialogBottomInputBinding;

/**
 * Reply box at the bottom of the screen (dialog_bottom_input). Publish hands the trimmed text to
 * the save listener and closes. Cancel closes.
 */
public class BottomInputDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final DialogBottomInputBinding mBinding;

        private OnSaveListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = DialogBottomInputBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.BOTTOM);
            setOnClickListener(mBinding.btnCancel, mBinding.btnPublish);
        }

        public Builder setOnSaveListener(OnSaveListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mBinding.btnCancel) {
                hideKeyboard(mBinding.etReplyContent);
                dismiss();
            } else if (view == mBinding.btnPublish) {
                CharSequence text = mBinding.etReplyContent.getText();
                // A null Editable becomes "", and trim strips surrounding whitespace, so "  ok \n"
                // reaches onSave as "ok"; empty content is still passed on, leaving the caller to
                // reject it.
                String content = text == null ? "" : text.toString().trim();
                hideKeyboard(mBinding.etReplyContent);
                dismiss();
                if (mListener != null) {
                    mListener.onSave(content);
                }
            }
        }
    }

    public interface OnSaveListener {
        void onSave(String content);
    }
}
