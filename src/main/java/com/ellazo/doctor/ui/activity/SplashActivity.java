/*
 * Launch screen that chooses the first route. initData calls showAgreement: a stored agreement
 * flag of 0 opens a privacy dialog that cannot be dismissed, and any other value goes straight to
 * checkUserToken. Agreeing starts the analytics and push SDKs, stores flag 1 and continues to
 * checkUserToken, while refusing finishes the activity. checkUserToken sends users without a token
 * to LoginActivity2. Otherwise it fetches index data through LoginViewModel and opens HomeActivity
 * when data arrives, or login when the result is null. hasOpen blocks repeated policy-link taps,
 * and onResume clears it.
 */
package com.ellazo.doctor.ui.activity;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppConfig;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.databinding.ActivitySplashBinding;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.ui.dialog.AgreementDialog;
import com.ellazo.doctor.ui.viewmodel.LoginViewModel;
import com.ellazo.doctor.utils.TextViewUtils;
import com.ellazo.push.XGPushUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.android.tpush.XGIOperateCallback;
import com.umeng.commonsdk.UMConfigure;

import timber.log.Timber;

public class SplashActivity extends AppActivity<ActivitySplashBinding> {

    /**
     * Set by the first tap on the policy link, so fast repeated taps start PrivacyActivity only
     * once.
     */
    private boolean hasOpen = false;

    @Override
    protected ActivitySplashBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySplashBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showAgreement();
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Hides the system bars for a full-screen splash.
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the guard when the user returns from PrivacyActivity, so the link works again.
        hasOpen = false;
    }
    /**
     * 显示用户协议和隐私政策
     */
    private void showAgreement() {
        // Only 0 counts as not yet agreed, and any other stored value skips the dialog.
        int isAgreement = LongSession.get().getAgreement();

        if (isAgreement == 0) {
            showAgreementDialog();
        }else {
            checkUserToken();
        }
    }

    /**
     * 判断用户是否已经登录,然后启动登录或者主页界面
     */
    private void checkUserToken() {
        // Only the presence of a token is checked here; whether it still works is settled by the
        // index-data request.
        if (LongSession.get().existToken()) {
            setViewModel();
        }else {
            startActivity(LoginActivity2.class);
            finish();
        }
    }

    /**
     * 创建viewModel，用token获取首页数据
     */
    private LoginViewModel mViewModel;
    private void setViewModel() {
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Both outcomes finish the splash, so pressing back never returns here.
        mViewModel.getIndexData().observe(this, new Observer<IndexDataResponse>() {
            @Override
            public void onChanged(IndexDataResponse indexDataResponse) {
                //返回数据为空时需要重新登录，跳转登录页
                if (indexDataResponse!=null){
                    HomeActivity.start(getContext());
                    finish();
                }else {
                    startActivity(LoginActivity2.class);
                    finish();
                }

            }
        });
        mViewModel.getIndexDataByToken(null);
    }


    /**
     * 协议框
     */
    private void showAgreementDialog() {

        // The two-character prefix is painted in 0x00000000, whose alpha is zero, over range 0 to
        // 2. It still takes up space, so it acts as an invisible indent.
        String agreement = "缩进"+getString(R.string.privacy_content)+"\n" +
                "请您在使用前仔细阅读并同意《用户隐私政策》。";
        SpannableStringBuilder spb = new SpannableStringBuilder(agreement);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0x00000000);
        spb.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // lastIndexOf picks the final bracket pair, the policy title appended at the end, even if
        // privacy_content has brackets of its own. With 《 at 100 and 》 at 107, the span covers 100
        // up to 108 exclusive, including the closing bracket.
        int indexFirst = agreement.lastIndexOf("《");
        int indexEnd = agreement.lastIndexOf("》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!hasOpen) {
                    hasOpen = true;
                    // 查看用户隐私政策
                    startActivity(PrivacyActivity.class);
                }
            }
        };

        TextViewUtils.setUserPolicy(spb, indexFirst, indexEnd + 1, clickableSpan);
        AgreementDialog.Builder builder = new AgreementDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.privacy_title))
                .setMessage(spb)
                .setConfirm(getString(R.string.privacy_agree))
                .setCancel(getString(R.string.privacy_dis_agree))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new AgreementDialog.OnListener() {
                    // The SDKs start only after consent. The flag is saved before checkUserToken
                    // so the next launch skips the dialog.
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // 初始化友盟统计sdk
                        UMConfigure.init(MyApp.instance(), AppConfig.getUMengKey(), AppConfig.getAppChannel(),
                                UMConfigure.DEVICE_TYPE_PHONE, "");
                        // 腾讯推送初始化
                        initPush(getApplication());
                        LongSession.get().setAgreement(1);
                        // 检查用户登录状态
                        checkUserToken();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Refusing closes the splash without reaching login or home.
                        dialog.dismiss();
                        finish();
                    }
                });

        builder.show();

        // The message view is fetched after show(). LinkMovementMethod lets the ClickableSpan
        // receive taps, and the transparent highlight hides the tap flash.
        if (builder.getMessageView() != null) {
            builder.getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
            builder.getMessageView().setHighlightColor(getResources().getColor(R.color.transparent));
        }
    }


    public void initPush(Application application){
        // Push setup runs on the diskIO executor, away from the main thread, and its result is
        // only logged.
        MyApp.getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                XGPushUtils.init(application, AppConfig.isDebug(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object o, int i) {
                        LogUtils.d("首次 腾讯推送初始化成功 : ",o,i);
                    }

                    @Override
                    public void onFail(Object o, int i, String s) {
                        Timber.d("首次  腾讯推送初始化失败: %s, %s  %s ",o,i,s);

                    }
                });
            }
        });

    }



}
