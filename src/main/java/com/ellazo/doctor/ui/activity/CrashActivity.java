package com.ellazo.doctor.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityCrashBinding;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash screen of debug builds: the stack trace of the uncaught exception, device and app facts in
 * a side drawer (info button), sharing both as text, and a restart of the app.
 */
public final class CrashActivity extends AppActivity<ActivityCrashBinding> {

    private static final String INTENT_KEY_IN_STACK_TRACE = "stackTrace";
    private static final String INTENT_KEY_IN_TIME = "time";

    /**
     * Called from the uncaught-exception handler, so it goes out from the application as a new
     * task. The trace travels as text: a throwable need not be serializable.
     */
    public static void start(Application application, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        Intent intent = new Intent(application, CrashActivity.class);
        intent.putExtra(INTENT_KEY_IN_STACK_TRACE, writer.toString());
        intent.putExtra(INTENT_KEY_IN_TIME, System.currentTimeMillis());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
    }

    @Override
    protected ActivityCrashBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityCrashBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setOnClickListener(getBinding().ivCrashInfo, getBinding().ivCrashShare, getBinding().ivCrashRestart);
    }

    @Override
    protected void initData() {
        getBinding().tvCrashMessage.setText(getString(INTENT_KEY_IN_STACK_TRACE));
        long time = getIntent().getLongExtra(INTENT_KEY_IN_TIME, System.currentTimeMillis());
        String info = "品牌：" + Build.BRAND
                + "\n型号：" + Build.MODEL
                + "\n系统版本：Android " + Build.VERSION.RELEASE + "（API " + Build.VERSION.SDK_INT + "）"
                + "\n应用版本：" + com.blankj.utilcode.util.AppUtils.getAppVersionName()
                + "（" + com.blankj.utilcode.util.AppUtils.getAppVersionCode() + "）"
                + "\n崩溃时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
        getBinding().tvCrashInfo.setText(info);
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivCrashInfo) {
            getBinding().dlCrashDrawer.openDrawer(GravityCompat.END);
        } else if (view == getBinding().ivCrashShare) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getBinding().tvCrashInfo.getText() + "\n\n"
                    + getBinding().tvCrashMessage.getText());
            startActivity(Intent.createChooser(intent, null));
        } else if (view == getBinding().ivCrashRestart) {
            // Starts the launcher screen in a fresh task, which closes this one.
            com.blankj.utilcode.util.AppUtils.relaunchApp();
            finish();
        }
    }
}
