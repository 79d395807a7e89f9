/*
 * Settings screen whose four rows trigger a version check, open the privacy page, log out or open
 * host selection. initData shows the installed version name, gets SettingViewModel and
 * HomeViewModel scoped to this activity and observes their LiveData. Click handlers only start
 * view-model calls, and the observers react: a logout result opens login and finishes, a version
 * result fills and shows the update dialog, a download id is passed to that dialog, and a toast
 * event shows update_new. mUpdateBuilder is created on the first version result and reused
 * afterward.
 */
package com.ellazo.doctor.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.ActivitySettingBinding;
import com.ellazo.doctor.net.bean.response.AppVersion;
import com.ellazo.doctor.ui.dialog.MessageDialog;
import com.ellazo.doctor.ui.dialog.UpdateDialog;
import com.ellazo.doctor.ui.viewmodel.HomeViewModel;
import com.ellazo.doctor.ui.viewmodel.SettingViewModel;
import com.ellazo.doctor.utils.AppUtils;

import timber.log.Timber;

/**
 *    desc   : 设置界面
 */
public class SettingActivity extends AppActivity<ActivitySettingBinding> {

    private SettingViewModel mViewModel;

    private HomeViewModel mHomeViewModel;

    /**
     * Null until showUpdateDialog first runs; after that the same builder is reused for every
     * later version result.
     */
    private UpdateDialog.Builder mUpdateBuilder;

    @Override
    protected ActivitySettingBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySettingBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        setOnClickListener(getBinding().stvLogout, getBinding().sbSettingVersion, getBinding().sbSettingPolicy, getBinding().sbSettingHost);
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().sbSettingVersion) {
            // mHomeViewModel is assigned only in initData, and the null guard keeps a click from
            // calling it before then.
            if (mHomeViewModel != null) {
                mHomeViewModel.checkAppVersion(true);
            }
        }else if(view == getBinding().sbSettingPolicy){
            WebActivity.start(getActivity(), "http://www.app-vendor.example/xy/privacy_dc.html", "隐私政策");
        }else if (view == getBinding().stvLogout) {
            showLogoutDialog();
        }else if (view == getBinding().sbSettingHost) {
            HostActivity.start(getActivity());
        }
    }

    private void showLogoutDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否退出登录？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Only confirm triggers logout, and the cancel handler is empty.
                        logoutAction();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    private void logoutAction() {
        mViewModel.logout();
    }

    @Override
    protected void initData() {
        getBinding().sbSettingVersion.setLeftText("当前版本: V" + AppUtils.getAppVersionName(getActivity()));

        mViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Any non-null value, true or false, is treated as a finished logout and leads to the
        // login screen.
        mViewModel.getLogoutLiveData().observe(this, aBoolean -> {
            if (aBoolean!=null){
                //启动登录界面
                LoginActivity2.start(getActivity());
                finish();
            }
        });

        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mHomeViewModel
                .getAppVersionLiveData()
                .observe(this, this::showUpdateDialog);

        // A download id is dropped if no update dialog has been built yet or if the id is empty.
        mHomeViewModel.getDownloadIdLiveData().observe(this,downloadId -> {
            if (mUpdateBuilder==null){
                return;
            }
            if (!TextUtils.isEmpty(downloadId)){
                mUpdateBuilder.setDownloadId(downloadId);
            }
        });

        // The payload is ignored, and every emission shows the update_new string.
        mHomeViewModel.getToastLiveData().observe(this,(data)->
                toast(R.string.update_new));
     }


    private void showUpdateDialog(AppVersion appVersion) {
        if (appVersion==null){
            return;
        }
        // Only an isMust of exactly 1 forces the update; for example, 0 or null gives an optional
        // dialog.
        boolean isForce = appVersion.getIsMust()!=null&&appVersion.getIsMust()==1;
        if (mUpdateBuilder==null){
            mUpdateBuilder = new UpdateDialog.Builder(getActivity());
        }
        // A dialog already on screen is dismissed before its fields are reset, so the show() below
        // starts from a closed dialog.
        if (mUpdateBuilder.isShowing()) {
            mUpdateBuilder.dismiss();
        }
        mUpdateBuilder.setVersionName("V"+appVersion.getVersionName())
                .setForceUpdate(isForce)
                .setUpdateLog(appVersion.getRemark())
                .setDownloadUrl(appVersion.getDownUrl())
                .setDownloadCallBack(new UpdateDialog.OnDownload() {
                    @Override
                    public void onClick() {
                        if (mHomeViewModel!=null){
                            Timber.d("onClick: %s ","saveDownLog");
                            // At tap time the download log is saved with an empty download id;
                            // onDownloadSuccess logs again with the stored id.
                            mHomeViewModel.saveDownLog("",appVersion.getId());
                        }
                    }

                    @Override
                    public void onDownloadSuccess() {
                        if (mHomeViewModel!=null){
                            // The id is read from the BaseSingleUser singleton rather than from
                            // LiveData, and the log is skipped when it is empty.
                            String downloadId = BaseSingleUser.getInstance().getDownloadId();
                            if (!TextUtils.isEmpty(downloadId)){
                                mHomeViewModel.saveDownLog(downloadId,appVersion.getId());
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        // Requests dark status-bar icons for this screen's light background.
        return true;
    }



}
