/*
 * Collects search filters in a dialog that slides in from the right: three text fields, a
 * follow-up state (wait or already) and a single data-status choice. On confirm it passes them to
 * OnConfirmInput. The data-status buttons respond only while the follow-up state is 1. Choosing
 * wait greys them out and sets the choice back to -1. curDoStatus and dataStatus hold the current
 * selection, and the selection handlers in onClick change them through setReplySelect,
 * setDoStatusSelect, setWaitStatus or resetState.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.ui.view.SelectButton;
import com.hjq.shape.view.ShapeTextView;

import timber.log.Timber;

public class SearchDialog {

    public interface OnConfirmInput {
        /**
         * doStatus repeats the value that is also set on listResponse.
         */
        void onInput(int doStatus, PageDoctListResponse.ListResponse listResponse);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private LinearLayout mLlRoot;
        private TextView mTvDataStatusPre;
        private AppCompatImageView mIvClose;
        private SelectButton mBtnNormal;
        private SelectButton mBtnRepeat;
        private SelectButton mBtnRisk;
        private SelectButton mBtnException;
        private SelectButton mBtnAlready;
        private SelectButton mBtnWait;
        private final ShapeTextView tvNegative;
        private final ShapeTextView tvConfirm;

        private final ClearEditText mEtName;
        private final ClearEditText mEtSerialNo;
        private final ClearEditText mEtDataNo;

        private OnConfirmInput mOnConfirmInput;

        private int curDoStatus = 0; // 0 待复诊 1 已复诊
        private int dataStatus = -1; // 0 正常 1 异常 2 异常无证 3 重复数据 -1清除

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_search);
            setAnimStyle(BaseDialog.ANIM_RIGHT);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // The dialog takes 80% of the screen width.
            setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);

            mLlRoot = findViewById(R.id.ll_root);
            mTvDataStatusPre = findViewById(R.id.tv_data_status_pre);
            mIvClose = findViewById(R.id.iv_close);
            mBtnNormal = findViewById(R.id.btn_normal);
            mBtnRepeat = findViewById(R.id.btn_repeat);
            mBtnRisk = findViewById(R.id.btn_risk);
            mBtnException = findViewById(R.id.btn_exception);
            mBtnAlready = findViewById(R.id.btn_already);
            mBtnWait = findViewById(R.id.btn_wait);

            tvNegative = findViewById(R.id.tv_negative);
            tvConfirm = findViewById(R.id.tv_confirm);

            mEtName = findViewById(R.id.et_name);
            mEtSerialNo = findViewById(R.id.et_serial_no);
            mEtDataNo = findViewById(R.id.et_data_no);

            setOnClickListener(mLlRoot, mIvClose, mBtnNormal, mBtnRepeat, mBtnRisk, mBtnException, mBtnAlready, mBtnWait, tvNegative,
                    tvConfirm);

            // Starts with the data-status row disabled and dataStatus at -1. curDoStatus is
            // already 0, so the data-status buttons ignore taps until the already button is
            // chosen.
            setWaitStatus();

        }

        public Builder setOnInputCallBack(OnConfirmInput onConfirmInput) {
            this.mOnConfirmInput = onConfirmInput;
            return this;
        }


        @Override
        public void onClick(View v) {
            // Each click first hides the keyboard for the clicked view. A tap on the root layout
            // also hides it for all three text fields and does nothing else.
            hideKeyboard(v);
            if (v == mLlRoot) {
                hideKeyboard();
                return;
            } else if (v == mIvClose) {
                dismiss();
                return;
            } else if (v == tvNegative) {
                // The reset button clears the form but leaves the dialog open.
                resetState();
            } else if (v == tvConfirm) {
                // Dismisses before reporting. The filters go into a new ListResponse, and each
                // text field is read as an empty string when its text is null.
                dismiss();
                if (mOnConfirmInput != null) {
                    PageDoctListResponse.ListResponse response = new PageDoctListResponse.ListResponse();
                    response.setDoStatus(curDoStatus);
                    response.setDataStatus(dataStatus);
                    response.setName(getName());
                    response.setSerialNo(getSerialNo());
                    response.setDataNo(getDataNo());
                    mOnConfirmInput.onInput(curDoStatus, response);
                }
            } else if (v == mBtnNormal) {
                // Mapping from button to dataStatus: normal 0, risk 1, exception 2, repeat 3.
                setDoStatusSelect(0);
            } else if (v == mBtnRepeat) {
                setDoStatusSelect(3);
            } else if (v == mBtnRisk) {
                setDoStatusSelect(1);
            } else if (v == mBtnException) {
                setDoStatusSelect(2);
            } else if (v == mBtnWait) {
                setWaitStatus();
                setReplySelect(0);
            } else if (v == mBtnAlready) {
                mTvDataStatusPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.first_text));
                mBtnNormal.setNormalColor();
                mBtnRepeat.setNormalColor();
                mBtnRisk.setNormalColor();
                mBtnException.setNormalColor();
                setReplySelect(1);
            }
        }

        /**
         * Clears the form back to its defaults: empty fields, data status -1 with the row
         * disabled, and follow-up state 0.
         */
        private void resetState() {
            mEtName.setText("");
            mEtSerialNo.setText("");
            mEtDataNo.setText("");

            dataStatus = -1;
            setWaitStatus();
            setReplySelect(0);

        }


        /**
         * Deselects and greys out all four data-status buttons and clears dataStatus. This runs at
         * construction, on wait and on reset.
         */
        private void setWaitStatus() {

            mBtnNormal.setSelectStatus(false);
            mBtnRepeat.setSelectStatus(false);
            mBtnRisk.setSelectStatus(false);
            mBtnException.setSelectStatus(false);
            mTvDataStatusPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_color));
            mBtnNormal.setForbidColor();
            mBtnRepeat.setForbidColor();
            mBtnRisk.setForbidColor();
            mBtnException.setForbidColor();
            dataStatus = -1;
        }

        private void hideKeyboard() {
            hideKeyboard(mEtName);
            hideKeyboard(mEtSerialNo);
            hideKeyboard(mEtDataNo);
        }

        /**
         * Returns an empty string instead of null, so the callback always receives a non-null
         * name.
         */
        private String getName() {
            return mEtName.getText() == null ? "" : mEtName.getText().toString();
        }

        private String getSerialNo() {
            return mEtSerialNo.getText() == null ? "" : mEtSerialNo.getText().toString();
        }

        private String getDataNo() {
            return mEtDataNo.getText() == null ? "" : mEtDataNo.getText().toString();
        }

        /**
         * Toggles one data-status choice; it is ignored while curDoStatus is 0.
         */
        private void setDoStatusSelect(int type) {
            if (curDoStatus == 0) {
                return;
            }
            // Tapping the current choice again clears it. With dataStatus at 1, a second risk tap
            // sets -1 and deselects risk, while tapping exception instead sets 2.
            if (dataStatus == type) {
                dataStatus = -1;
            } else {
                dataStatus = type;
            }
            // The tapped button flips its own selection and the other three are cleared, so at
            // most one data-status button shows as selected.
            if (type == 0) {
                mBtnNormal.setSelectStatus(!mBtnNormal.isSelect());
                mBtnRepeat.setSelectStatus(false);
                mBtnRisk.setSelectStatus(false);
                mBtnException.setSelectStatus(false);
            } else if (type == 1) {
                mBtnNormal.setSelectStatus(false);
                mBtnRepeat.setSelectStatus(false);
                mBtnRisk.setSelectStatus(!mBtnRisk.isSelect());
                mBtnException.setSelectStatus(false);
            } else if (type == 2) {
                mBtnNormal.setSelectStatus(false);
                mBtnRepeat.setSelectStatus(false);
                mBtnRisk.setSelectStatus(false);
                mBtnException.setSelectStatus(!mBtnException.isSelect());
            } else if (type == 3) {
                mBtnNormal.setSelectStatus(false);
                mBtnRepeat.setSelectStatus(!mBtnRepeat.isSelect());
                mBtnRisk.setSelectStatus(false);
                mBtnException.setSelectStatus(false);
            }
            Timber.d("setDoStatusSelect: %s  %s ", dataStatus, curDoStatus);
        }

        /**
         * Sets the follow-up state and highlights only the matching button, 1 for already and 0
         * for wait. It does not touch the data-status row.
         */
        private void setReplySelect(int type) {
            curDoStatus = type;
            mBtnAlready.setSelectStatus(type == 1);
            mBtnWait.setSelectStatus(type == 0);
            Timber.d("setReplySelect: %s  %s ", dataStatus, curDoStatus);
        }

    }
}
