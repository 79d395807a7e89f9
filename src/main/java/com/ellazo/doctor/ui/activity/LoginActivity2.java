/*
 * Login screen: the button checks the trimmed phone and password, shows a progress dialog and
 * hands both to LoginViewModel. Two LiveData streams answer it. A login response opens
 * HomeActivity and finishes this screen, and a NetworkState hides the dialog and toasts a network
 * or server error. initData stops NotifyFdService and then creates the view model that the
 * button's handler depends on.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityLogin2Binding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.VerifyDcResponse;
import com.ellazo.doctor.service.NotifyFdService;
import com.ellazo.doctor.ui.viewmodel.LoginViewModel;

public class LoginActivity2 extends AppActivity<ActivityLogin2Binding> {

    private LoginViewModel mLoginViewModel;

    /**
     * Usable from any Context, including non-activity ones; together the two flags start the login
     * screen as the only activity in a fresh task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity2.class);
        // 这句代码的意思是：跳转到登录页时，会清空之前的与App所有相关的栈
        // 这样用户按返回键的时候就不会回到需要登录后才能打开的页面
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 从非 Activity 的上下文启动时需要这个标记位
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected ActivityLogin2Binding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityLogin2Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setOnClickListener(getBinding().sbtnLogin);
    }

    @Override
    protected void initData() {
        // 到了登录页（退出、过期、改密）就没有登录的医生：停掉新报告提醒和它带旧 token 的 websocket
        stopService(new Intent(this, NotifyFdService.class));
        // Scoped to this activity through ViewModelProvider, so the instance survives
        // configuration changes, and its LiveData hands the last value again to observers
        // registered after a re-creation.
        mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mLoginViewModel.getLoginLiveData().observe(this, new Observer<VerifyDcResponse>() {
            @Override
            public void onChanged(VerifyDcResponse model) {
                // Any response, whatever its contents, dismisses the dialog and navigates; the
                // value itself is not inspected.
                hideDialog();
                navHome();
            }
        });

        mLoginViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // The dialog is hidden for every state; a null state, or one that is neither a
                // network error nor a failure, only hides it and shows no message.
                hideDialog();
                if(networkState!=null){
                if (networkState.isNetError()) {
                    toast(R.string.status_layout_error_network);
                } else if (networkState.isFailed()) {
                    toast(networkState.getMsg());
                }
                }
            }
        });
    }


    private void navHome() {
        startActivity(HomeActivity.class);
        // Removes the login screen so pressing back on the home screen does not come back here.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().sbtnLogin) {
            hideKeyboard(getBinding().getRoot());
            login();
        }
    }

    private void login() {
        String phone = getAccount();
        String pwd = getPassword();
        // Phone is checked before password, so an empty phone is the one reported when both are
        // empty; both values are trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(phone)) {
            toast(R.string.login_account_tip);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast(R.string.login_pwd_tip);
            return;
        }
        // If the view model has not been created yet, the press is ignored and no dialog appears.
        if (mLoginViewModel != null) {
            showDialog();
            mLoginViewModel.login(phone, pwd);
        }
    }

    private String getAccount() {
        // A null Editable yields an empty string, which login() then reports as missing input.
        if (getBinding().etPhone.getText() == null) {
            return "";
        }
        return getBinding().etPhone.getText().toString().trim();
    }

    private String getPassword() {
        if (getBinding().etPwd.getText() == null) {
            return "";
        }
        return getBinding().etPwd.getText().toString().trim();
    }
}
