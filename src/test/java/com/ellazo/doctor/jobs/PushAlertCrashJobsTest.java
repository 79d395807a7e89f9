package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.base.BaseSingle;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.net.bean.WSMsgInfo;
import com.ellazo.doctor.net.bean.response.LoginResponse;
import com.ellazo.doctor.net.call.WSCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.net.socket.WebSocketAPI;
import com.ellazo.doctor.service.NotifyFdService;
import com.ellazo.doctor.ui.activity.HealthPageActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.activity.SettingActivity;
import com.ellazo.doctor.ui.fragment.MineFragment;
import com.ellazo.doctor.utils.CrashHandlerDebug;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * Push, the new-report alert over the websocket and crash handling.
 */
public class PushAlertCrashJobsTest extends AppTestCase {

    /** Doctor id of MONITOR_DOCTOR in data.json, the push account of both login and home. */
    private static final String MONITOR_DOCTOR_ID = "101";

    private ServiceController<NotifyFdService> mService;

    @After
    public void stopAlertService() {
        if (mService != null) {
            // Closes the shared websocket, as the service does when it ends.
            mService.destroy();
        }
        WebSocketAPI.getInstance().clearCallBack("test");
        RxJavaPlugins.reset();
    }

    // ---- push ----

    /** Login and home bind the doctor's id to push; logout unbinds it. */
    @Test
    public void pushAccountIsBoundAtLoginAndClearedAtLogout() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        waitUntil("push token and user info", () -> BaseSingleUser.getInstance().getPushToken() != null
                && BaseSingleUser.getInstance().getUserResponse() != null);
        assertEquals(Collections.singleton(MONITOR_DOCTOR_ID), boundAccounts());

        SettingActivity setting = openSettings(home);
        setting.getBinding().stvLogout.performClick();
        clickInDialog(waitForDialogWith("是否退出登录？"), getString(R.string.common_confirm));
        next(setting, LoginActivity2.class);
        assertTrue(boundAccounts().isEmpty());
    }

    /**
     * A session that ends on the server unbinds push; confirming leads to login, which also ends
     * the new-report alert of the old session.
     */
    @Test
    public void expiredSessionUnbindsPushAndEndsTheAlert() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        assertEquals(NotifyFdService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        waitUntil("push bound", () -> !boundAccounts().isEmpty());
        server().expireTokens();
        home.getBinding().rvHomeNavigation.getChildAt(2).performClick();
        clickInDialog(waitForDialogWith("用户登录已过期"), getString(R.string.common_confirm));
        assertTrue(boundAccounts().isEmpty());
        LoginActivity2 login = next(home, LoginActivity2.class);
        assertEquals(NotifyFdService.class.getName(), shadowOf(login).getNextStoppedService().getComponent().getClassName());
    }

    /** Each push link opens its page, also when Home is already open (a new intent). */
    @Test
    public void pushLinksOpenTheirPages() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        openLink(home, "{\"goType\":1}");
        assertEquals(1, next(home, HealthPageActivity.class).getIntent().getIntExtra("TYPE", -1));
        openLink(home, "{\"goType\":2}");
        assertEquals(2, next(home, HealthPageActivity.class).getIntent().getIntExtra("TYPE", -1));

        // goType 0: the report tab, its waiting page (the push tag asks it to reload)
        openLink(home, "{\"goType\":0}");
        assertEquals(1, home.getBinding().vpHomePager.getCurrentItem());
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_report)).getCurrentItem());
    }

    /**
     * A shown notification vibrates 200 ms; opening one does not vibrate (it resets the badge,
     * which the stand-in push keeps at 0).
     */
    @Test
    public void pushReceiverVibratesForShownNotificationsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        app.sendBroadcast(pushFeedback(XGPushBaseReceiver.TYPE_NOTIFICATION_CLICKED));
        idle();
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        app.sendBroadcast(pushFeedback(XGPushBaseReceiver.TYPE_NOTIFICATION_SHOWED));
        idle();
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    // ---- new-report alert ----

    /** A record uploaded from a monitor reaches the doctor's notification with a sound. */
    @Test
    public void uploadedRecordAlertsTheDoctor() {
        List<ShadowMediaPlayer> players = recordPlayers();
        HomeActivity home = signIn(MONITOR_DOCTOR);
        NotifyFdService service = startAlertService(home);
        waitUntil("websocket greeting", () -> !BaseSingle.wsDToken.isEmpty());
        assertEquals("关闭消息服务会影响您接收通知.", notificationText(service));

        BaseSingle.setBle("FM-1", "A4:C1:38:00:00:01");
        MainHttp.get().UpFrData("[[0,0,0,140,0,0,10],[0,0,0,142,0,0,12]]", "2026-11-02 09:00:00",
                "2026-11-02 09:00:01", "", new HttpCallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
        waitUntil("alert", () -> "新的胎心监护报告".equals(notificationText(service)));
        waitUntil("alert sound", () -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(R.raw.tj_voice_notice, players.get(0).getSourceResId());
    }

    /** The heartbeat (every 10 s) carries the token of the greeting, so the server accepts it. */
    @Test
    public void heartbeatCarriesTheGreetingToken() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        HomeActivity home = signIn(MONITOR_DOCTOR);
        startAlertService(home);
        List<WSMsgInfo> answers = Collections.synchronizedList(new ArrayList<>());
        WebSocketAPI.getInstance().setWsCallBack("test", new WSCallBack<WSMsgInfo>() {
            @Override
            public void onRecv(WSMsgInfo message) {
                if (message.getCmd() == 1) {
                    answers.add(message);
                }
            }

            @Override
            public void onFail() {
            }
        });
        waitUntil("websocket greeting", () -> !BaseSingle.wsDToken.isEmpty());
        // The token is stored just before the heartbeat starts, on the socket's thread, so the
        // clock moves on at each check until the heartbeat has started and been answered.
        waitUntil("heartbeat answer", () -> {
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return !answers.isEmpty();
        });
        assertEquals(200, answers.get(0).getCode());
    }

    // ---- crash handling ----

    /**
     * A crash saves its time and goes on to the handler registered before (Bugly's in the
     * app); a release build opens no crash screen. The handler then ends the process, so here it
     * is registered over a handler that records the crash and stops it by throwing (the JVM
     * ignores what an uncaught-exception handler throws).
     */
    @Test
    public void crashSavesItsTimeAndChainsWithoutCrashScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler registered = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> chained = new ArrayList<>();
        try {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                chained.add(e);
                throw new IllegalStateException("stop before the process is killed");
            });
            CrashHandlerDebug.register(app);
            RuntimeException crash = new RuntimeException("crash");
            long before = System.currentTimeMillis();
            Thread thread = new Thread(() -> {
                throw crash;
            });
            thread.start();
            thread.join();

            assertEquals(1, chained.size());
            assertSame(crash, chained.get(0));
            long time = app.getSharedPreferences("crash_file", Context.MODE_PRIVATE).getLong("key_crash_time", 0);
            assertTrue(time >= before && time <= System.currentTimeMillis());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(registered);
        }
    }

    /**
     * The app registers the handler once per process; a second registration would chain it to
     * itself and is refused.
     */
    @Test
    public void crashHandlerIsRegisteredOnce() {
        Thread.UncaughtExceptionHandler registered = Thread.getDefaultUncaughtExceptionHandler();
        assertEquals(CrashHandlerDebug.class.getName(), registered.getClass().getName());
        try {
            CrashHandlerDebug.register(RuntimeEnvironment.getApplication());
            fail("registered twice");
        } catch (IllegalStateException expected) {
            assertSame(registered, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(registered);
        }
    }

    // ---- helpers ----

    private static Set<String> boundAccounts() {
        return new HashSet<>(RuntimeEnvironment.getApplication()
                .getSharedPreferences("tpush_stand_in", Context.MODE_PRIVATE)
                .getStringSet("accounts", Collections.emptySet()));
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private SettingActivity openSettings(HomeActivity home) {
        home.getBinding().rvHomeNavigation.getChildAt(3).performClick();
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                fragment.requireView().findViewById(R.id.iv_setting).performClick();
            }
        }
        return next(home, SettingActivity.class);
    }

    /** Delivers a push link to the open Home, as a tap on a push notification does. */
    private static void openLink(HomeActivity home, String index) {
        Uri link = new Uri.Builder().scheme("doctor").authority("home").appendQueryParameter("index", index).build();
        Intent intent = new Intent(home, HomeActivity.class).setData(link);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, intent);
        idle();
    }

    private static Intent pushFeedback(int type) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, type)
                .putExtra(XGPushBaseReceiver.EXTRA_MSG_ID, 7L)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, 1);
    }

    /** Creates the alert service Home started, as Android would. */
    private NotifyFdService startAlertService(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedService();
        assertNotNull("Home started no service", intent);
        assertEquals(NotifyFdService.class.getName(), intent.getComponent().getClassName());
        mService = Robolectric.buildService(NotifyFdService.class, intent).create().startCommand(0, 1);
        return mService.get();
    }

    private static String notificationText(NotifyFdService service) {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        CharSequence text = notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        return text == null ? null : text.toString();
    }

    /** Media players the app starts, each with any data source accepted. */
    private static List<ShadowMediaPlayer> recordPlayers() {
        List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }
}
