/*
 * Shows a filter dialog with the ANIM_RIGHT animation, four fifths of the screen wide, for
 * searching by data number, upload time range, reply status and data status. Every control routes
 * its clicks to onClick. onClick updates the shared fields curDoStatus, mDataStatus, mUpStartTime
 * and mUpEndTime and mirrors them in the buttons, labels and clear icons. Times come from a
 * DateTimeDialog opened by showTime, which rejects a range whose end is not after its start.
 * Confirm requires both times or neither, dismisses, and sends every value as a string to
 * OnSearchListener. The negative button returns everything to its unset state.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.ToastAction;
import com.ellazo.doctor.ui.view.SelectButton;
import com.ellazo.doctor.utils.TimeUtils;
import com.hjq.shape.view.ShapeTextView;

import timber.log.Timber;

public class SearchPregnantInfoDialog {



    public interface OnSearchListener {

        /**
         * doStatus is "-1", "0" or "1". dataStatus is "" when nothing is chosen, else "0" to "3".
         * Each time is "" when unset, else the string the picker returned.
         */
        void onConfirm(String dataNo, String doStatus, String upStartTime, String upEndTime, String dataStatus);
    }

    public static final class Builder extends BaseDialog.Builder<Builder>  implements  ToastAction{

        private LinearLayout mLlRoot;
        private final TextView mTvDialogTitle;
        private AppCompatImageView mIvClose;
        private final ClearEditText mEtDataNo;
        private ShapeTextView mTvUploadStart;
        private ShapeTextView mTvUploadEnd;
        private ImageView mIvClearStart;
        private ImageView mIvClearEnd;
        private TextView mTvDataStatusPre;
        private SelectButton mBtnNormal;
        private SelectButton mBtnRepeat;
        private SelectButton mBtnRisk;
        private SelectButton mBtnException;
        private SelectButton mBtnAll;
        private SelectButton mBtnAlready;
        private SelectButton mBtnWait;
        private final ShapeTextView tvNegative;
        private final ShapeTextView tvConfirm;

        /**
         * -1 means all, 1 already, 0 wait. The value 0 also locks the data-status buttons.
         */
        private int curDoStatus = -1;
        /**
         * -1 means no data status is chosen; otherwise the value is 0 to 3, as set by
         * setSerialSelect.
         */
        private int mDataStatus = -1;
        /**
         * An empty string marks the end as not chosen. Only the picker callback fills these.
         */
        private String mUpStartTime = "";
        private String mUpEndTime = "";

        /**
         * Tells the shared picker callback which end of the range to fill. It is set just before
         * showTime.
         */
        private boolean isSelectStart = false;

        private OnSearchListener mOnSearchListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_search_pregnant_info);
            setAnimStyle(BaseDialog.ANIM_RIGHT);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // Integer math multiplies first: a 1080 px wide screen gives 4320 / 5 = 864 px.
            setWidth(screenWidth*4/5);
            Timber.d("Builder: %s ",screenHeight);

            mLlRoot = findViewById(R.id.ll_root);
            mTvDialogTitle = findViewById(R.id.tv_dialog_title);
            mIvClose = findViewById(R.id.iv_close);
            mEtDataNo = findViewById(R.id.et_data_no);
            mTvUploadStart = findViewById(R.id.tv_upload_start);
            mTvUploadEnd = findViewById(R.id.tv_upload_end);
            mIvClearStart = findViewById(R.id.iv_clear_start);
            mIvClearEnd = findViewById(R.id.iv_clear_end);
            mTvDataStatusPre = findViewById(R.id.tv_data_status_pre);
            mBtnNormal = findViewById(R.id.btn_normal);
            mBtnRepeat = findViewById(R.id.btn_repeat);
            mBtnRisk = findViewById(R.id.btn_risk);
            mBtnException = findViewById(R.id.btn_exception);
            mBtnAll = findViewById(R.id.btn_all);
            mBtnAlready = findViewById(R.id.btn_already);
            mBtnWait = findViewById(R.id.btn_wait);
            tvNegative = findViewById(R.id.tv_negative);
            tvConfirm = findViewById(R.id.tv_confirm);

            setOnClickListener(mLlRoot, mIvClose, mTvUploadStart, mTvUploadEnd, mIvClearStart, mIvClearEnd, mBtnNormal, mBtnRepeat,
                    mBtnRisk, mBtnException, mBtnAll, mBtnAlready, mBtnWait,
                    tvNegative, tvConfirm);

            // Hides the keyboard for the number field whenever the dialog is dismissed.
            addOnDismissListener(new BaseDialog.OnDismissListener() {
                @Override
                public void onDismiss(BaseDialog dialog) {
                    hideKeyboard();
                }
            });
        }



        public Builder setOnSearchListener(OnSearchListener listener) {
            this.mOnSearchListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Runs before any branch, so a click on any control, even the root, closes the
            // keyboard.
            hideKeyboard();
            if (v == mTvUploadStart) {
                isSelectStart = true;
                showTime();
            } else if (v == mTvUploadEnd) {
                isSelectStart = false;
                showTime();
            } else if (v == mIvClearStart) {
                mUpStartTime = "";
                mTvUploadStart.setText(getString(R.string.search_upload_start));
                mIvClearStart.setVisibility(View.GONE);
            } else if (v == mIvClearEnd) {
                mUpEndTime = "";
                mTvUploadEnd.setText(getString(R.string.search_upload_end));
                mIvClearEnd.setVisibility(View.GONE);
            } else if (v == mBtnNormal) {
                // The codes do not follow button order: repeat maps to 3, risk to 1, exception to
                // 2.
                setSerialSelect(0);
            } else if (v == mBtnRepeat) {
                setSerialSelect(3);
            } else if (v == mBtnRisk) {
                setSerialSelect(1);
            } else if (v == mBtnException) {
                setSerialSelect(2);
            } else if (v == mBtnAll) {
                // The reply buttons act as a radio group: setReplySelect marks exactly one of all,
                // already or wait.
                setReplySelect(-1);
            } else if (v == mBtnAlready) {
                setReplySelect(1);
            } else if (v == mBtnWait) {
                setReplySelect(0);
            } else if (v == mIvClose) {
                dismiss();
            } else if (v == tvNegative) {
                resetState();
            } else if (v == tvConfirm) {

                // With no listener set, confirm does nothing and the dialog stays open.
                if (null == mOnSearchListener) {
                    return;
                }


                // The number is trimmed, so input made only of spaces is sent as "".
                String dataNo = null == mEtDataNo.getText() ? "" : mEtDataNo.getText().toString().trim();
                // An unset data status is sent as "", while an unset reply status is sent as "-1".
                String dataStatus = mDataStatus == -1?"":String.valueOf(mDataStatus);

                // A half-filled range blocks confirm: a toast names the missing end and the dialog
                // stays open. Both empty or both set pass; when both are set, their order was
                // already checked in showTime.
                if (!TextUtils.isEmpty(mUpStartTime) || !TextUtils.isEmpty(mUpEndTime)) {
                    if (!TextUtils.isEmpty(mUpStartTime) && TextUtils.isEmpty(mUpEndTime)) {
                        toast(getString(R.string.search_upload_end_error));
                        return;
                    } else if (!TextUtils.isEmpty(mUpEndTime) && TextUtils.isEmpty(mUpStartTime)) {
                        toast(getString(R.string.search_upload_start_error));
                        return;
                    }
                }

                // The dialog is dismissed before the listener receives the values.
                this.dismiss();
                mOnSearchListener.onConfirm(dataNo, String.valueOf(curDoStatus), mUpStartTime, mUpEndTime, dataStatus);
            }
        }

        /**
         * The final setReplySelect(-1) also selects "all" again and gives the data-status label
         * and buttons their normal colors back if "wait" had greyed them.
         */
        private void resetState() {
            mEtDataNo.setText("");
            mUpStartTime = "";
            mUpEndTime = "";
            mTvUploadStart.setText(getString(R.string.search_upload_start));
            mTvUploadEnd.setText(getString(R.string.search_upload_end));
            mIvClearStart.setVisibility(View.GONE);
            mIvClearEnd.setVisibility(View.GONE);

            mBtnNormal.setSelectStatus(false);
            mBtnRepeat.setSelectStatus(false);
            mBtnRisk.setSelectStatus(false);
            mBtnException.setSelectStatus(false);

            curDoStatus = -1;
            mDataStatus = -1;
            setReplySelect(-1);
        }


        private void hideKeyboard() {
            hideKeyboard(mEtDataNo);
        }

        /**
         * 获取标题视图
         */
        public View getTitleView() {
            return mTvDialogTitle;
        }

        public Builder init(String dataNo, String doStatus, String upStartTime, String upEndTime, String dataStatus) {
            return this;
        }


        //设置数据状态 (0 normal, 1 risk, 2 exception, 3 repeat)
        private void setSerialSelect(int type) {
            // While "wait" is selected, data-status clicks are ignored, matching the greyed
            // buttons.
            if (curDoStatus == 0) {
                return;
            }
            // Clicking the same type again turns it off. With risk chosen (mDataStatus 1), a risk
            // click sets -1 and flips the risk button off. A normal click instead sets 0, flips
            // normal on and clears the other three.
            if (mDataStatus == type) {
                mDataStatus = -1;
            } else {
                mDataStatus = type;
            }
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

            Timber.v("curDoStatus: %s, mDataStatus = %s ", curDoStatus, mDataStatus);
        }

        //设置回单状态 (-1 all, 1 already, 0 wait)
        private void setReplySelect(int status) {
            curDoStatus = status;
            mBtnAll.setSelectStatus(status == -1);
            mBtnAlready.setSelectStatus(status == 1);
            mBtnWait.setSelectStatus(status == 0);

            // "Wait" drops any data status and greys its label and buttons. Any other reply status
            // restores their normal colors but keeps the current choice.
            if (status == 0) {
                mDataStatus = -1;
                mBtnNormal.setSelectStatus(false);
                mBtnRepeat.setSelectStatus(false);
                mBtnRisk.setSelectStatus(false);
                mBtnException.setSelectStatus(false);

                mTvDataStatusPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_color));
                mBtnNormal.setForbidColor();
                mBtnRepeat.setForbidColor();
                mBtnRisk.setForbidColor();
                mBtnException.setForbidColor();

            } else {
                mTvDataStatusPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.first_text));
                mBtnNormal.setNormalColor();
                mBtnRepeat.setNormalColor();
                mBtnRisk.setNormalColor();
                mBtnException.setNormalColor();
            }

            Timber.d("curDoStatus: %s, mDataStatus = %s ", curDoStatus, mDataStatus);
        }


        //上传时间设置
        private void showTime() {
            // A new picker is built on each call. The callback reads isSelectStart when a time is
            // picked, so that flag decides which end receives the value.
            new DateTimeDialog.Builder(getActivity())
                    .setSelectListener(new DateTimeDialog.OnSelectListener() {
                        @Override
                        public void onSelectTime(BaseDialog dialog, String t) {
                            Timber.d("onSelectTime: %s ", t);

                            // The value is stored first and shown with its clear icon, then
                            // checked against the other end.
                            if (isSelectStart) {
                                mUpStartTime = t;
                                mTvUploadStart.setText(t);
                                mIvClearStart.setVisibility(View.VISIBLE);
                            } else {
                                mUpEndTime = t;
                                mTvUploadEnd.setText(t);
                                mIvClearEnd.setVisibility(View.VISIBLE);
                            }

                            // The order is checked only when both ends are set. A valid pick keeps
                            // the shown value. An invalid one reverts only the end just picked and
                            // leaves the other end as it was. For example, if the end picked
                            // converts to the same value as the start, the end is cleared and a
                            // toast appears.
                            if (!TextUtils.isEmpty(mUpStartTime) && !TextUtils.isEmpty(mUpEndTime)) {
                                if (checkTime()) {
                                    if (isSelectStart) {
                                        mTvUploadStart.setText(t);
                                        mIvClearStart.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvUploadEnd.setText(t);
                                        mIvClearEnd.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (isSelectStart) {
                                        mUpStartTime = "";
                                        mTvUploadStart.setText(getString(R.string.search_upload_start));
                                        mIvClearStart.setVisibility(View.GONE);
                                    } else {
                                        mUpEndTime = "";
                                        mTvUploadEnd.setText(getString(R.string.search_upload_end));
                                        mIvClearEnd.setVisibility(View.GONE);
                                    }
                                    toast(getString(R.string.dialog_time_error));
                                }
                            }

                        }

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute, int second) {
                        }

                    })
                    .show();
        }

        /**
         * Both strings are converted with TimeUtils.convertLong. The comparison is strict, so
         * equal start and end times fail.
         */
        private boolean checkTime() {
            long startLong = TimeUtils.convertLong(mUpStartTime);
            long endLong = TimeUtils.convertLong(mUpEndTime);
            return endLong > startLong;
        }


    }
}
