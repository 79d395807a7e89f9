/*
 * Installs itself as the process-wide uncaught exception handler, chaining to whichever default
 * handler was set before it. On a crash it stores the time in private preferences, opens
 * CrashActivity in debug builds, forwards to the previous handler unless that one is a
 * platform-internal class, and then kills the process.
 */
package com.ellazo.doctor.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.ellazo.doctor.app.AppConfig;
import com.ellazo.doctor.ui.activity.CrashActivity;

public class CrashHandlerDebug implements Thread.UncaughtExceptionHandler {

    private static final String CRASH_FILE_NAME = "crash_file";
    private static final String KEY_CRASH_TIME = "key_crash_time";

    private final Application mApplication;
    private final Thread.UncaughtExceptionHandler mNextHandler;

    /**
     * The default handler captured here becomes the next one in the chain; registering twice
     * throws, since the constructor rejects a predecessor of the same class.
     */
    public static void register(Application application) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandlerDebug(application));
    }

    private CrashHandlerDebug(Application application) {
        mApplication = application;
        mNextHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (getClass().getName().equals(mNextHandler.getClass().getName())) {
            throw new IllegalStateException("are you ok?");
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The write uses commit, which is synchronous, because the process is killed a few lines
        // below, before an asynchronous write could finish.
        SharedPreferences preferences = mApplication.getSharedPreferences(CRASH_FILE_NAME, Context.MODE_PRIVATE);
        long time = System.currentTimeMillis();
        preferences.getLong(KEY_CRASH_TIME, 0);

        // 存储奔溃时间
        preferences.edit().putLong(KEY_CRASH_TIME, time).commit();

        if (AppConfig.isDebug()){
            CrashActivity.start(mApplication, e);
        }

        // 只把异常交给非系统默认的下一个处理器
        if (mNextHandler != null && !mNextHandler.getClass().getName().startsWith("com.android.internal.os")) {
            mNextHandler.uncaughtException(t, e);
        }

        // 关闭当前进程
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

}
