/*
 * Keeps the live activities in order through the lifecycle callbacks it implements, so the shared
 * instance sees nothing until it is registered with the Application. Created or resumed activities
 * move to the end and destroyed ones are removed, so getTopActivity reads the end. The finish
 * methods only ask activities to close and leave their removal to onActivityDestroyed.
 */
package com.ellazo.doctor.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面管理：MyApp 把它注册为生命周期回调，它记下所有还没销毁的 Activity，
 * 最近创建或回到前台的在最上面。
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /** 存活的 Activity，最上面的在最后 */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * 最上面的 Activity，没有时为 null
     */
    @Nullable
    public Activity getTopActivity() {
        if (mActivities.isEmpty()) {
            return null;
        }
        return mActivities.get(mActivities.size() - 1);
    }

    /**
     * 关闭某个类的所有 Activity
     */
    public void finishActivity(Class<? extends Activity> clazz) {
        // Loops over a copy, so the list can change while activities finish without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Exact class match: subclasses of clazz are not finished.
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有 Activity
     */
    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    /**
     * 把 activity 放到最上面
     */
    private void moveToTop(Activity activity) {
        // Remove first so each activity appears once; resuming A in [A, B] gives [B, A].
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Until this runs, the list keeps a reference to the activity.
        mActivities.remove(activity);
    }
}
