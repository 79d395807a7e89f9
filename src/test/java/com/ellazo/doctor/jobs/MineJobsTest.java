/*
 * Exercises the mine tab and the screens reached from it, end to end, against the server's JSON
 * data. The paths covered are profile counts, version download logging, the privacy page and
 * logout, password change and re-login, and the host switch. Several expected values are computed
 * from server().data() rather than fixed, so they follow the seed. The helpers find the mine
 * fragment behind the last navigation tab and scan started intents by action. They also stop the
 * process exit that saving a host triggers, using a temporary SecurityManager. Finally, they
 * reload ApiUrl in a fresh class loader so its static URLs are built from the newly stored hosts.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.ApiUrl;
import com.ellazo.doctor.ui.activity.ChangePwdActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.HostActivity;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.activity.MyInfoActivity2;
import com.ellazo.doctor.ui.activity.SettingActivity;
import com.ellazo.doctor.ui.activity.WebActivity;
import com.ellazo.doctor.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.InputStream;
import java.security.Permission;

/** The mine tab, settings (version, privacy, logout, host switch) and the password. */
public class MineJobsTest extends AppTestCase {

    /** The doctor's profile: name and hospital of the cached user, counts from REPLY_COUNT. */
    @Test
    public void profileShowsDoctorAndCounts() {
        MineFragment mine = mineTab(signIn(MONITOR_DOCTOR));
        // Only an explicit false excludes a woman, since Boolean.FALSE.equals(null) is false. For
        // example, women with pregnant true, missing and false count as 2.
        long women = server().data().getJSONArray("women").stream()
                .filter(w -> !Boolean.FALSE.equals(((JSONObject) w).getBoolean("pregnant"))).count();
        // Replies are records with doStatus 1 whose replydocId equals "101", compared as a string.
        long replies = server().data().getJSONArray("monitorRecords").stream()
                .filter(r -> ((JSONObject) r).getIntValue("doStatus") == 1
                        && "101".equals(((JSONObject) r).getString("replydocId"))).count();
        // The counts come from a request, so the reply count is awaited. The other fields are then
        // asserted directly.
        waitUntil("counts", () -> String.valueOf(replies).equals(mine.getBinding().tvJudgeNum.getText().toString()));
        assertEquals(String.valueOf(women), mine.getBinding().tvPregnantNum.getText().toString());
        assertEquals("王敏", mine.getBinding().tvName.getText().toString());
        assertEquals("市妇幼保健院", mine.getBinding().tvBelong.getText().toString());
    }

    /** Settings' version bar offers 1.3.8; downloading it logs the start and the end. */
    @Test
    public void newerVersionIsDownloadedWithLogs() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        // Signing in already offers V1.3.8. It is dismissed here so that the later wait does not
        // find this dialog instead of the one opened from settings.
        clickInDialog(waitForDialogWith("V1.3.8"), "以后再说");
        mineTab(home).getBinding().ivSetting.performClick();
        SettingActivity setting = next(home, SettingActivity.class);
        setting.getBinding().sbSettingVersion.performClick();
        Dialog update = waitForDialogWith("V1.3.8");
        clickInDialog(update, "立即更新");
        // started drains the setting screen's started intents until one has ACTION_VIEW, the
        // action the installer is opened with.
        waitUntil("installer", () -> started(setting, Intent.ACTION_VIEW) != null);
        // The end time is written after the installer intent, so it is polled on its own.
        waitUntil("end of download logged", () -> server().data().getJSONArray("downLogs")
                .getJSONObject(0).getString("downEndTime") != null);
        JSONObject log = server().data().getJSONArray("downLogs").getJSONObject(0);
        assertEquals("12", log.getString("versionId"));
        // The download id kept in the user singleton must be the id of the log the server created.
        assertEquals(log.getString("id"), BaseSingleUser.getInstance().getDownloadId());
    }

    /** The privacy page opens on its fixed address; logout asks, then ends the session. */
    @Test
    public void privacyPageAndLogout() {
        signIn(MONITOR_DOCTOR);
        SettingActivity setting = launch(SettingActivity.class);
        setting.getBinding().sbSettingPolicy.performClick();
        WebActivity web = next(setting, WebActivity.class);
        assertEquals("http://www.app-vendor.example/xy/privacy_dc.html", shadowOf(web.getBinding().webView).getLastLoadedUrl());

        setting.getBinding().stvLogout.performClick();
        clickInDialog(waitForDialogWith("是否退出登录？"), "确定");
        next(setting, LoginActivity2.class);
        assertTrue(TextUtils.isEmpty(LongSession.get().getToken()));
        // Logout finishes the settings screen, so back does not return to it.
        assertTrue(setting.isFinishing());
    }

    /** My info → change password → login again, where the new password works. */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        mineTab(home).getBinding().ivEdit.performClick();
        MyInfoActivity2 info = next(home, MyInfoActivity2.class);
        info.getBinding().sbSettingChange.performClick();
        ChangePwdActivity change = next(info, ChangePwdActivity.class);
        change.getBinding().etOldPwd.setText(PASSWORD);
        change.getBinding().etNewPwd.setText("abc12345");
        change.getBinding().etNewConfirm.setText("abc12345");
        change.getBinding().sbtnConfirm.performClick();
        clickInDialog(waitForDialogWith("密码修改成功，请重新登录"), "确定");
        // The token is already cleared when the success dialog is confirmed, before the login
        // screen is used.
        assertTrue(TextUtils.isEmpty(LongSession.get().getToken()));

        LoginActivity2 login = next(change, LoginActivity2.class);
        login.getBinding().etPhone.setText(MONITOR_DOCTOR);
        login.getBinding().etPwd.setText("abc12345");
        login.getBinding().sbtnLogin.performClick();
        next(login, HomeActivity.class);
        // The server's first doctor now holds the new password.
        assertEquals("abc12345", server().data().getJSONArray("doctors").getJSONObject(0).getString("pwd"));
    }

    /**
     * The host switch from settings: presets fill the three fields, saving stores them and
     * relaunches (the process is killed; the JVM exit that follows is stopped here), and ApiUrl
     * built afresh, as in the new process, uses the new host.
     */
    @Test
    public void hostSwitchSavesTheHostsRequestsUse() throws Exception {
        // No sign-in is done. Settings is launched directly.
        SettingActivity setting = launch(SettingActivity.class);
        setting.getBinding().sbSettingHost.performClick();
        HostActivity host = next(setting, HostActivity.class);
        // The host field opens on the URL currently in use.
        assertEquals(server().url(), host.getBinding().etHost.getText().toString());

        // The preset labelled 测试 fills the image and web host fields.
        findText(host.getWindow().getDecorView(), "测试").performClick();
        assertEquals("https://storage.service.example", host.getBinding().etHostImage.getText().toString());
        assertEquals("http://portal.service.example", host.getBinding().etHostWeb.getText().toString());
        // The spaces around the URL are typed on purpose. The stored value asserted below has
        // none.
        host.getBinding().etHost.setText(" http://127.0.0.1:7799 ");
        clickStoppingExit(host.getBinding().tvSaveHost);

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(relaunch.hasCategory(Intent.CATEGORY_LAUNCHER));
        // A new instance is built instead of getInstance(), so the values come from what was
        // saved, as in the relaunched process.
        BaseSingleUser stored = new BaseSingleUser();
        assertEquals("http://127.0.0.1:7799", stored.getHostUrl());
        assertEquals("https://storage.service.example", stored.getUploadHostUrl());
        assertEquals("http://portal.service.example", stored.getWebHostUrl());
        assertEquals("http://127.0.0.1:7799/doctor/login", freshApiUrl().getField("LoginUrl").get(null));
    }

    /** Taps the last tab of the home screen and returns the mine fragment it shows. */
    private static MineFragment mineTab(HomeActivity home) {
        // The mine tab is the last navigation entry. With four tabs, last is 3.
        int last = home.getBinding().rvHomeNavigation.getAdapter().getItemCount() - 1;
        home.getBinding().rvHomeNavigation.findViewHolderForAdapterPosition(last).itemView.performClick();
        // Lets the fragment transaction run before the fragments are scanned.
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The next activity intent with the action that the activity started, or null. */
    private static Intent started(Activity from, String action) {
        Intent intent;
        // Each getNextStartedActivity call consumes one intent. Intents skipped here are gone for
        // any later check.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        // Returns null once the queue is empty, so waitUntil can call this again until the intent
        // appears.
        return null;
    }

    /** Clicks a view whose action ends in System.exit, which would end the test JVM. */
    private static void clickStoppingExit(View view) {
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so only exits are stopped. This also allows restoring
        // the previous manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into a SecurityException that propagates out of performClick.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            view.performClick();
            // Reaching this line means the click did not exit, which counts as a failure.
            fail("no exit");
        } catch (SecurityException expected) {
            // the relaunch ended as it does on a device
        } finally {
            // Restored in finally so that later tests do not run with exits blocked.
            System.setSecurityManager(previous);
        }
    }

    /** ApiUrl loaded again, reading the hosts as a new process does. */
    private static Class<?> freshApiUrl() throws Exception {
        String name = ApiUrl.class.getName();
        ClassLoader parent = ApiUrl.class.getClassLoader();
        byte[] bytes;
        // The class file is read through the same loader that loaded ApiUrl, so the new copy has
        // the same bytes.
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        // Only ApiUrl is defined by this loader, and every other class is delegated to the parent.
        // ApiUrl's static initialiser therefore runs again against the shared classes, such as
        // BaseSingleUser and its stored hosts.
        return new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                // loadClass is overridden rather than findClass, because the parent would
                // otherwise return the ApiUrl it has already loaded.
                return name.equals(className) ? defineClass(className, bytes, 0, bytes.length)
                        : super.loadClass(className, resolve);
            }
        }.loadClass(name);
    }
}
