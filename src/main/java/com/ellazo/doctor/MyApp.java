/*
 * Starts process-wide services once, when the process starts: the activity stack tracker, debug
 * logging, default pull-to-refresh styles, crash capture and analytics. The order inside initSdk
 * matters, because the local crash handler must wrap the default handler that the crash-report SDK
 * installs. Full analytics start only after the user has accepted the privacy agreement; until
 * then only pre-initialisation runs. The instance is kept in a static field for code without a
 * Context.
 */
package com.ellazo.doctor;

import android.app.Application;

import com.ellazo.doctor.app.AppConfig;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.executor.AppExecutors;
import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.utils.CrashHandlerDebug;
import com.ellazo.doctor.utils.DebugLoggerTree;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import timber.log.Timber;

/**
 * 应用：启动时初始化日志、崩溃上报、友盟、下拉刷新的默认样式和界面管理。
 */
public class MyApp extends Application {

    /**
     * Null until onCreate runs, so instance() must not be relied on before the Application is
     * created.
     */
    private static MyApp sInstance;

    /** 本进程是否已注册 CrashHandlerDebug */
    private static boolean sCrashHandlerRegistered;

    public static MyApp instance() {
        return sInstance;
    }

    public static AppExecutors getAppExecutors() {
        return AppExecutors.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initSdk so that anything the SDKs call back into during start-up can
        // already use instance().
        sInstance = this;
        initSdk(this);
    }

    private static void initSdk(Application application) {
        // Activity 栈管理
        application.registerActivityLifecycleCallbacks(ActivityManager.getInstance());

        // 初始化日志打印
        if (AppConfig.isLogEnable()) {
            // With no tree planted, Timber log calls produce no output, so logging stays silent
            // when it is disabled.
            Timber.plant(new DebugLoggerTree());
        }

        // 设置全局的刷新头部和加载底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

        // Bugly 异常捕捉；它会接管默认的异常处理器，所以要在 CrashHandlerDebug 之前初始化
        CrashReport.initCrashReport(application, AppConfig.getBuglyId(), AppConfig.isDebug());
        // 本地异常捕捉，处理完再交给 Bugly。默认处理器是整个进程共用的，CrashHandlerDebug
        // 不许注册第二次，所以每个进程只注册一次
        if (!sCrashHandlerRegistered) {
            sCrashHandlerRegistered = true;
            // The flag is set before registering. A second initSdk call in the same process
            // therefore skips registration even if the first one threw inside register.
            CrashHandlerDebug.register(application);
        }

        // 友盟预初始化，不采集信息
        UMConfigure.preInit(application, AppConfig.getUMengKey(), AppConfig.getAppChannel());
        // 之前已经同意过隐私政策（第一次同意时由启动页初始化）；
        // 推送在主页取用户信息后初始化（HomeViewModel），这里不重复
        if (LongSession.get().getAgreement() == 1) {
            // Only an agreement value of 1 counts as accepted. Any other stored value leaves
            // analytics pre-initialised only, with no collection.
            UMConfigure.init(application, AppConfig.getUMengKey(), AppConfig.getAppChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }
}
