/*
 * Shows a search dialog with the ANIM_RIGHT animation, sized to about 78% of the screen width,
 * where the user types a device number. Clicks on the root, negative and confirm views all go to
 * onClick, and every one of them first hides the keyboard. Negative clears the field. Confirm
 * reads the text, dismisses the dialog and passes the number to the OnSearchListener set through
 * setOnSearchListener. Dismissing or cancelling the dialog also hides the keyboard.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.ToastAction;
import com.hjq.shape.view.ShapeTextView;

public class SearchListDialog {

    public interface OnSearchListener {
        void onConfirm(String devNo);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> implements ToastAction {

        private FrameLayout mFlTitle;
        private AppCompatImageView mIvClose;
        private TextView mTvDialogTitle;
        private LinearLayout mLlRoot;
        private LinearLayout mLlDevContainer;
        private ClearEditText mEtDevNo;
        private ShapeTextView mTvNegative;

        private ShapeTextView mTvConfirm;
        private LinearLayout mLlBottomAction;
        private OnSearchListener mOnSearchListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_search_list);
            setAnimStyle(BaseDialog.ANIM_RIGHT);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            float factor = 0.78f;
            // The float product is truncated toward zero by the cast: a 1080 px wide screen gives
            // 842.4, which becomes 842 px.
            int paddingWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * factor);
            setWidth(paddingWidth);

            mFlTitle = findViewById(R.id.fl_title);
            mIvClose = findViewById(R.id.iv_close);
            mTvDialogTitle = findViewById(R.id.tv_dialog_title);
            mLlRoot = findViewById(R.id.ll_root);
            mLlDevContainer = findViewById(R.id.ll_dev_container);
            mEtDevNo = findViewById(R.id.et_dev_no);
            mLlBottomAction = findViewById(R.id.ll_bottom_action);
            mTvNegative = findViewById(R.id.tv_negative);
            mTvConfirm = findViewById(R.id.tv_confirm);

            // These three ids are the only views routed to onClick, so the close icon and the
            // title get no click handling here.
            setOnClickListener(R.id.ll_root, R.id.tv_negative, R.id.tv_confirm);

            // The keyboard is hidden on both dismiss and cancel, so it never stays up after the
            // dialog closes, whichever way that happens.
            addOnDismissListener(new BaseDialog.OnDismissListener() {
                @Override
                public void onDismiss(BaseDialog dialog) {
                    hideKeyboard();
                }
            });

            addOnCancelListener(new BaseDialog.OnCancelListener() {
                @Override
                public void onCancel(BaseDialog dialog) {
                    hideKeyboard();
                }
            });
        }

        @Override
        public void onClick(View v) {
            // This runs before the branch, so any handled click hides the keyboard, including a
            // click on the root that otherwise does nothing.
            hideKeyboard();
            if (v == mLlRoot) {
                //nothing to do
            } else if (v == mTvNegative) {
                //reset ui
                mEtDevNo.setText("");
            } else if (v == mTvConfirm) {
                // With no listener set, confirm does nothing: the dialog stays open and the typed
                // text is kept.
                if (null == mOnSearchListener) {
                    return;
                }
                // The text goes out exactly as typed, with no trim, and a null Editable becomes
                // the empty string.
                String no = (null == mEtDevNo.getText() ? "" : mEtDevNo.getText().toString());
                // The value is read before dismissing, and the dialog is dismissed before the
                // listener runs.
                this.dismiss();
                mOnSearchListener.onConfirm(no);
            }

        }

        private void hideKeyboard() {
            hideKeyboard(mEtDevNo);
        }

        public Builder setOnSearchListener(OnSearchListener listener) {
            mOnSearchListener = listener;
            return this;
        }
    }
}
