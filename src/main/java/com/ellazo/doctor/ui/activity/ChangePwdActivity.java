/*
 * Changes the user's password. Three fields each have an eye icon that shows or hides the text,
 * and a submit button validates the input locally before calling ChangePwdViewModel. The activity
 * observes two LiveData streams from the view model. Any result value is treated as success and
 * shows a dialog that leads to LoginActivity2. A state value is treated as failure and its message
 * is shown as a toast. One boolean per field holds its visibility; changePwdHide takes that
 * boolean and returns the new value, which onClick stores back.
 */
package com.ellazo.doctor.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityChangePwdBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.ui.dialog.MessageDialog;
import com.ellazo.doctor.ui.viewmodel.ChangePwdViewModel;

public class ChangePwdActivity extends AppActivity<ActivityChangePwdBinding> {

    private ChangePwdViewModel mChangePwdViewModel;

    /**
     * True means the field is masked, so the next eye tap reveals it.
     */
    private boolean oldHide = true;
    private boolean newHide = true;
    private boolean confirmHide = true;

    @Override
    protected ActivityChangePwdBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityChangePwdBinding.inflate(layoutInflater);
    }


    @Override
    protected void initView() {
        // The button and all three eye icons share onClick, which tells them apart by comparing
        // view references.
        setOnClickListener(
                getBinding().sbtnConfirm,
                getBinding().ivOldShow,
                getBinding().ivNewShow,
                getBinding().ivConfirmShow
        );
    }

    @Override
    protected void initData() {

        // A provider scoped to this activity keeps the same view model across configuration
        // changes.
        mChangePwdViewModel = new ViewModelProvider(this).get(ChangePwdViewModel.class);
        // The result code is not inspected; any emitted value counts as success.
        mChangePwdViewModel.getResultLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                hideDialog();
                showSuccessDialog();
            }
        });
        mChangePwdViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // A refused change (the server's message) closes the loading dialog and says why.
                hideDialog();
                toast(networkState.getMsg());
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivOldShow) {
            oldHide = changePwdHide(getBinding().etOldPwd, getBinding().ivOldShow, oldHide);
        } else if (view == getBinding().ivNewShow) {
            newHide = changePwdHide(getBinding().etNewPwd, getBinding().ivNewShow, newHide);
        } else if (view == getBinding().ivConfirmShow) {
            confirmHide = changePwdHide(getBinding().etNewConfirm, getBinding().ivConfirmShow, confirmHide);
        } else if (view == getBinding().sbtnConfirm) {
            // A null Editable is read as an empty string, so the checks below never see null.
            String oldPwd = getBinding().etOldPwd.getText() != null ? getBinding().etOldPwd.getText().toString() : "";
            String newPwd = getBinding().etNewPwd.getText() != null ? getBinding().etNewPwd.getText().toString() : "";
            String newConfirmPwd = getBinding().etNewConfirm.getText() != null ? getBinding().etNewConfirm.getText().toString() : "";
            // The new password must be 6 to 20 characters, inclusive. A 5-character input is
            // rejected, and so is an empty one.
            if (newPwd.length() < 6 || newPwd.length() > 20) {
                toast(getString(R.string.setting_new_pwd_hint));
                return;
            }
            // A space anywhere in the new password or the confirmation is rejected, with the same
            // message for both.
            if(!TextUtils.isEmpty(newPwd) && newPwd.contains(" ")){
                toast(getString(R.string.setting_new_confirm_pwd_hint2));
                return;
            }
            if(!TextUtils.isEmpty(newConfirmPwd) && newConfirmPwd.contains(" ")){
                toast(getString(R.string.setting_new_confirm_pwd_hint2));
                return;
            }
            // The confirmation has no separate length check, but it must equal the new password
            // exactly, so it ends up holding the same rule.
            if (!TextUtils.equals(newPwd, newConfirmPwd)) {
                toast(getString(R.string.setting_new_confirm_pwd_hint1));
                return;
            }
            // Both observers close this loading dialog, whether the change succeeds or fails.
            showDialog();
            // The old password is not checked locally and is sent as typed.
            mChangePwdViewModel.changePwd(oldPwd, newPwd, newConfirmPwd);
        }
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        // Inverts the base class's choice of status-bar font colour for this screen.
        return !super.isStatusBarDarkFont();
    }


    /**
     * When hide is true, the text is revealed and the open-eye icon is shown, and the method
     * returns false. Otherwise the text is masked and true is returned. The caller must store the
     * result, because a Java boolean parameter cannot update its field.
     */
    private boolean changePwdHide(EditText edit, ImageView show, boolean hide) {
        if (hide) {
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            show.setImageResource(R.drawable.login_icon_eye);
            hide = false;
        } else {
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            show.setImageResource(R.drawable.login_icon_eye_close);
            hide = true;
        }
        if (edit.getText() != null) {
            // Puts the cursor back at the end of the text after the transformation changes.
            edit.setSelection(edit.getText().toString().length());
        }
        return hide;
    }

    /**
     * There is no cancel button, and neither back nor an outside touch closes the dialog, so
     * confirm is the only way out. Confirm starts LoginActivity2.
     */
    public void showSuccessDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(R.string.setting_new_confirm_success)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        LoginActivity2.start(getActivity());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
}
