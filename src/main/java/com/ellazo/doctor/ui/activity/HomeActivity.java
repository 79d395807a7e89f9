/*
 * Runs the main screen: a bottom navigation list and a pager whose tabs are built in initData from
 * the current user's data. A monitor user gets four tabs and any other user gets two. A tap on the
 * navigation list reaches the pager through onNavigationItemSelected. Intents, deep links,
 * restored state and back presses go through switchFragment instead, which moves the pager and the
 * navigation highlight together. The activity also observes a view model that feeds an update
 * dialog, starts a foreground notification service, routes a deep link's "index" query parameter,
 * and asks for notification permission after a short delay.
 */
package com.ellazo.doctor.ui.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.ellazo.base.BaseDialog;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.ActivityHomeBinding;
import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.manager.MessageManager;
import com.ellazo.doctor.net.bean.response.AppVersion;
import com.ellazo.doctor.net.bean.response.PushJsonResponse;
import com.ellazo.doctor.service.NotifyFdService;
import com.ellazo.doctor.ui.adapter.NavigationAdapter;
import com.ellazo.doctor.ui.dialog.AlertMessageDialog;
import com.ellazo.doctor.ui.dialog.UpdateDialog;
import com.ellazo.doctor.ui.fragment.IndexFragment;
import com.ellazo.doctor.ui.fragment.MineFragment;
import com.ellazo.doctor.ui.fragment.PregnantFragment;
import com.ellazo.doctor.ui.fragment.ReportFragment;
import com.ellazo.doctor.ui.viewmodel.HomeViewModel;
import com.ellazo.doctor.utils.DialogUtils;
import com.ellazo.doctor.utils.DoubleClickHelper;
import com.ellazo.doctor.utils.FastJsonUtils;
import com.ellazo.doctor.utils.NotificationUtils;
import com.ellazo.push.XGPushUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class HomeActivity extends AppActivity<ActivityHomeBinding> implements NavigationAdapter.OnNavigationListener{
    /**
     * Created in initData; the update dialog's download callbacks check it for null before logging
     * a download.
     */
    private HomeViewModel mHomeViewModel;
    /**
     * Bundle key used only for saved instance state, where it holds the pager's current item.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";
    /**
     * Extra key for the target fragment's Class; onNewIntent maps it to a pager index through the
     * pager adapter.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";

    private NavigationAdapter mNavigationAdapter;
    /**
     * The order in which fragments are added fixes their indexes, and those indexes must line up
     * with the navigation items added in the same order.
     */
    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;
    /**
     * Built lazily on the first version update and then reused, so a download id that arrives
     * later can be attached to the dialog already shown.
     */
    private UpdateDialog.Builder mUpdateBuilder;

    /**
     * Defaults to the report tab; within this class the class extra is only acted on in
     * onNewIntent, that is, when the activity already exists.
     */
    public static void start(Context context) {

        start(context, ReportFragment.class);
    }

    /**
     * The Class is stored as a serializable extra and read back with getSerializable under the
     * same key.
     */
    public static void start(Context context, Class<? extends AppFragment<?,?>> fragmentClass) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        // 如果这个 Context 不是 Activity 对象，请自行添加标记位：Intent.FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityHomeBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // 设置常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
    /**
     * Assigned only in the monitor branch of initData; navPage calls into it.
     */
    private ReportFragment mReportFragment;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because initScheme reads getIntent(); without it, the deep
        // link in the new intent would be ignored and the launch intent re-read.
        setIntent(intent);
        switchFragment(mPagerAdapter.getFragmentIndex((Class<? extends AppFragment<?, ?>>)
                getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS)));
        initScheme();
    }

    /**
     * A position of -1 (no matching fragment) is ignored, as is any value above 3. Positions 0 to
     * 3 switch the pager without animation and highlight the matching navigation item.
     */
    private void switchFragment(int position) {
        if (position == -1) {
            return;
        }
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                getBinding().vpHomePager.setCurrentItem(position, false);
                mNavigationAdapter.setSelectedPosition(position);
                break;
            default:
                break;
        }
    }

    /**
     * Only the "index" query parameter drives navigation; the other URI parts are read just for
     * the log line. The parameter is parsed as JSON into PushJsonResponse. With goType 0 the push
     * tag is set to 1 and the screen switches to tab 1. With goType 1, HealthPageActivity opens
     * with 1, and with any other value it opens with 2.
     */
    private void initScheme() {
        Intent intent = getIntent();
        if (intent != null){
            String dataString = intent.getDataString();
            Uri data = intent.getData();
            // No data URI means a plain launch with nothing to route.
            if (data == null)return;
            String scheme = data.getScheme();
            String authority = data.getAuthority();
            String host = data.getHost();
            String port = String.valueOf(data.getPort());
            String path = data.getPath();
            String query = data.getQuery();
            String index = data.getQueryParameter("index");
            LogUtils.d(dataString,scheme,authority,host,port,path,query,index);
            if (!TextUtils.isEmpty(index)){
                PushJsonResponse bean = FastJsonUtils.toBean(index, PushJsonResponse.class);
                if (bean.getGoType() == 0 ){
                    MessageManager.getInstance().setPushTag(1);
                    switchFragment(1);
                }else if (bean.getGoType() == 1){
                    HealthPageActivity.start(getActivity(),1);
                }else {
                    HealthPageActivity.start(getActivity(),2);
                }
            }

        }
    }

    @NonNull
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both adapters and the listener drops the view and adapter references to the
        // fragments and to this activity.
        getBinding().vpHomePager.setAdapter(null);
        getBinding().rvHomeNavigation.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the push badge count is cleared whenever the
        // screen is shown again.
        XGPushUtils.resetBadgeNum(getActivity().getApplicationContext());
    }

    @Override
    protected void initData() {
        mNavigationAdapter = new NavigationAdapter(this);
        mPagerAdapter = new FragmentPagerAdapter<>(this);

        // If there is no user data yet, no tabs or fragments are added, and both adapters stay
        // empty.
        if (BaseSingleUser.getInstance().getDataResponse() != null) {
            // Monitor users get index, report, pregnant and mine tabs at positions 0 to 3; other
            // users get only index at 0 and mine at 1.
            if (BaseSingleUser.getInstance().getDataResponse().getIsMonitor()) {
                mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("首页", ContextCompat.getDrawable(this, R.drawable.home_index_selector)));
                mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_report), ContextCompat.getDrawable(this, R.drawable.home_report_selector)));
                mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_pregnant), ContextCompat.getDrawable(this, R.drawable.home_pregnant_selector)));
                mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_mine), ContextCompat.getDrawable(this, R.drawable.home_mine_selector)));

                mPagerAdapter.addFragment(IndexFragment.newInstance());
                mPagerAdapter.addFragment(mReportFragment = ReportFragment.newInstance());
                mPagerAdapter.addFragment(PregnantFragment.newInstance());
                mPagerAdapter.addFragment(MineFragment.newInstance());
            }else {
                mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("首页", ContextCompat.getDrawable(this, R.drawable.home_index_selector)));
                mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_mine), ContextCompat.getDrawable(this, R.drawable.home_mine_selector)));
                mPagerAdapter.addFragment(IndexFragment.newInstance());
                mPagerAdapter.addFragment(MineFragment.newInstance());
            }
        }

        mNavigationAdapter.setOnNavigationListener(this);
        getBinding().rvHomeNavigation.setAdapter(mNavigationAdapter);
        getBinding().vpHomePager.setAdapter(mPagerAdapter);
        getBinding().vpHomePager.setNoScroll(true);
        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Each new AppVersion posted re-shows the update dialog with that version's details.
        mHomeViewModel.getAppVersionLiveData().observe(this, new Observer<AppVersion>() {
            @Override
            public void onChanged(AppVersion appVersion) {
                showUpdateDialog(appVersion);
            }
        });
        // A download id only reaches a dialog that has already been built; an empty id, or one
        // that arrives before any version, is dropped.
        mHomeViewModel.getDownloadIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String downloadId) {
                if (mUpdateBuilder != null && !TextUtils.isEmpty(downloadId)){
                    mUpdateBuilder.setDownloadId(downloadId);
                }
            }
        });
        mHomeViewModel.getUserInfo();
        // 新报告提醒：前台服务连上 websocket，收到新报告时更新通知并响铃
        ContextCompat.startForegroundService(this, new Intent(this, NotifyFdService.class));
        // Handles a deep link in the launch intent; links in later intents are handled by
        // onNewIntent.
        initScheme();
        //------------------通知权限申请-------------
        checkNotificationPer();
        //------------------通知权限申请-------------
    }

    /**
     * The update is forced only when isMust is exactly 1; a null isMust gives an optional update.
     * If the reused builder is still showing, it is dismissed and then reconfigured and shown
     * again. A download click logs with an empty download id. A finished download logs again, but
     * only if BaseSingleUser holds a non-empty download id.
     */
    private void showUpdateDialog(AppVersion appVersion){
        if (appVersion == null)return;
        boolean isForce = false;
        if (appVersion.getIsMust() != null && appVersion.getIsMust() == 1){
            isForce = true;
        }
        if (mUpdateBuilder == null){
            mUpdateBuilder = new UpdateDialog.Builder(getActivity());
        }
        if (mUpdateBuilder.isShowing()){
            mUpdateBuilder.dismiss();
        }
        mUpdateBuilder.setVersionName("V"+appVersion.getVersionName())
                .setForceUpdate(isForce)
                .setUpdateLog(appVersion.getRemark())
                .setDownloadUrl(appVersion.getDownUrl())
                .setDownloadCallBack(new UpdateDialog.OnDownload() {
                    @Override
                    public void onClick() {
                        if (mHomeViewModel != null){
                            mHomeViewModel.saveDownLog("",appVersion.getId());
                        }
                    }
                    @Override
                    public void onDownloadSuccess(){
                        if (mHomeViewModel != null){
                            String downloadId = BaseSingleUser.getInstance().getDownloadId();
                            if (!TextUtils.isEmpty(downloadId)){
                                mHomeViewModel.saveDownLog(downloadId,appVersion.getId());
                            }
                        }
                    }
                })
                .show();
    }
    //------------------通知权限申请-------------
    private boolean hasShowNotifyAlert = false;
    /**
     * On Android O and above the notification channels are only logged. The permission check
     * itself runs 700 ms later on a posted Runnable. "以后再说" just closes the dialog, while "去开启"
     * closes it and tries to open the app's notification settings.
     */
    private void checkNotificationPer(){
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> notificationChannels = manager.getNotificationChannels();
            for (NotificationChannel notificationChannel : notificationChannels) {
                LogUtils.d("checkNotificationPer: ",notificationChannel.getId(),notificationChannel.getDescription());
            }
        }
        if (hasShowNotifyAlert)return;
        postDelayed(new Runnable(){
            @Override
            public void run() {
                boolean notifyEnabled = NotificationUtils.isNotifyEnabled(getActivity());
                LogUtils.dTag("是否有通知权限: ", notifyEnabled);
                if (notifyEnabled == false){
                    hasShowNotifyAlert = true;
                    DialogUtils.getInstance().showFullAlertDialog("请开启推送通知权限",
                            "为了能及时收到医生回复，请在设置中开启【允许通知】", "以后再说",
                            "去开启", true,false, new AlertMessageDialog.OnListener() {
                                @Override
                                public void onLeftClick(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightClick(BaseDialog dialog) {
                                    dialog.dismiss();
                                    NotificationUtils.tryJumpNotifyPage(getActivity());
                                }
                            });
                }

            }
        },700);
    }
    //------------------通知权限申请-------------

    /**
     * {@link NavigationAdapter.OnNavigationListener}
     */
    @Override
    public boolean onNavigationItemSelected(int position) {
        // Moves the pager without animation and returns true for positions 0 to 3, and returns
        // false for anything else. Unlike switchFragment, it does not call setSelectedPosition
        // itself.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                getBinding().vpHomePager.setCurrentItem(position, false);
                return true;
            default:
                break;
        }
        return false;
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onRestoreInstanceState, which routes the value through switchFragment so the
        // navigation highlight matches the pager.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, getBinding().vpHomePager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // From any tab but the first, Back first returns to tab 0.
        if (getBinding().vpHomePager.getCurrentItem() != 0) {
            switchFragment(0);
            return;
        }
        // The first press only shows the exit hint; the app leaves only when DoubleClickHelper
        // reports a double press.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }
        // The task is moved to the back first, and 300 ms later every activity tracked by
        // ActivityManager is finished.
        moveTaskToBack(false);
        postDelayed(() -> {
            ActivityManager.getInstance().finishAllActivities();
        }, 300);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which gives the first tab.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    /**
     * Switches tabs the same way as navFirst, then updates the report fragment's title icon.
     */
    public void navPage(int index) {
        switchFragment(index);
        mReportFragment.setTitleLeftIcon();
    }
    public void navFirst(int index) {
        switchFragment(index);
    }
}
