/*
 * Shows a centered dialog with the ANIM_IOS animation and two input fields, a name and a serial
 * number. initValue can prefill them. The negative button clears both fields. Confirm dismisses
 * the dialog and reports both strings through OnInputValue. After every handled click, the
 * keyboard is hidden for both fields.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

public class SearchPregnantDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final LinearLayout mLlUiContainer;
        private final ClearEditText mEtName;
        private final ClearEditText mEtSerialNo;
        private final ShapeTextView mTvNegative;
        private final ShapeTextView mTvConfirm;

        private OnInputValue mOnInputValue;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_search_pregnant);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            mLlUiContainer = findViewById(R.id.ll_ui_container);
            mEtName = findViewById(R.id.et_name);
            mEtSerialNo = findViewById(R.id.et_serial_no);
            mTvNegative = findViewById(R.id.tv_negative);
            mTvConfirm = findViewById(R.id.tv_confirm);

            // The container, negative and confirm views are registered so that their clicks reach
            // onClick.
            setOnClickListener(mLlUiContainer, mTvNegative, mTvConfirm);

        }

        /**
         * Null or empty arguments leave the matching field untouched, so passing "" does not clear
         * text that is already there.
         */
        public Builder initValue(String nameStr, String serialNo) {
            //set value;
            if (!TextUtils.isEmpty(nameStr)) {
                mEtName.setText(nameStr);
            }
            if (!TextUtils.isEmpty(serialNo)) {
                mEtSerialNo.setText(serialNo);
            }
            return this;
        }

        public Builder setOnInputCallBack(OnInputValue onInputCallBack) {
            this.mOnInputValue = onInputCallBack;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mLlUiContainer) {
                //nothing
            } else if (v == mTvNegative) {
                resetState();
            } else if (v == mTvConfirm) {
                // Confirm dismisses the dialog even when no callback is set, and only then reads
                // the fields.
                this.dismiss();
                if (null != mOnInputValue) {

                    // A null Editable becomes "". Neither value is trimmed, so an untouched field
                    // is reported as an empty string.
                    String nameStr = mEtName.getText() == null ? "" : mEtName.getText().toString();
                    String serialNo = mEtSerialNo.getText() == null ? "" : mEtSerialNo.getText().toString();

                    mOnInputValue.setInputValue(nameStr, serialNo);
                }
            }
            // This runs after every branch, including after dismissal on confirm and on a click on
            // the container, which does nothing else.
            hideKeyBoard();
        }

        private void resetState() {
            mEtName.setText("");
            mEtSerialNo.setText("");
        }

        private void hideKeyBoard() {
            hideKeyboard(this.mEtName);
            hideKeyboard(this.mEtSerialNo);
        }

        public interface OnInputValue {
            void setInputValue(String nameStr, String serialNo);
        }

    }

}
