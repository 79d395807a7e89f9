package com.ellazo.doctor.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide executors: one background thread for disk and other slow work, and the main thread
 * for posting results back to the UI.
 */
public class AppExecutors {

    private static volatile AppExecutors sInstance;

    private final Executor mDiskIO;
    private final Executor mMainThread;

    private AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mMainThread = new MainThreadExecutor();
    }

    public static AppExecutors getInstance() {
        if (sInstance == null) {
            synchronized (AppExecutors.class) {
                if (sInstance == null) {
                    sInstance = new AppExecutors();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs tasks one after another on a single background thread.
     */
    public Executor diskIO() {
        return mDiskIO;
    }

    /**
     * Posts tasks to the main Looper, even when called from the main thread.
     */
    public Executor mainThread() {
        return mMainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
