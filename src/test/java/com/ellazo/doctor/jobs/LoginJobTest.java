/*
 * Drives the login screen through the shared test base. Each test signs in or launches the screen,
 * types into the phone and password fields, and taps login. It then checks the toasts, the loading
 * dialog, the stored session token and which activity comes next. Refused logins must leave the
 * screen open with no dialog. tryLogin is the shared start: it asserts that a request is under way
 * before the caller changes the network.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.LoginActivity2;

import org.junit.Test;

/** Login with the app's login screen against the stand-in server. */
public class LoginJobTest extends AppTestCase {

    @Test
    public void monitoringDoctorLogsInToFourTabs() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        // The home navigation list's adapter is read for the tab count. For a monitoring doctor it
        // holds four entries.
        assertEquals(4, home.getBinding().rvHomeNavigation.getAdapter().getItemCount());
    }

    @Test
    public void emptyFieldsAndNoNetworkAreRefusedBeforeAnyRequest() {
        LoginActivity2 login = launch(LoginActivity2.class);
        login.getBinding().etPwd.setText(PASSWORD);
        login.getBinding().sbtnLogin.performClick();
        // The password is filled but the phone is empty, so the account check is the one that
        // fires.
        assertEquals("请输入账号", latestToast());

        login.getBinding().etPhone.setText(MONITOR_DOCTOR);
        // A password of spaces only counts as no password. No loading dialog appears because
        // nothing is sent.
        login.getBinding().etPwd.setText("   ");
        login.getBinding().sbtnLogin.performClick();
        assertEquals("请输入密码", latestToast());
        assertFalse(login.isShowDialog());

        goOffline();
        login.getBinding().etPwd.setText(PASSWORD);
        login.getBinding().sbtnLogin.performClick();
        // Queued work is run before the toast is read, so the offline refusal has been posted.
        idle();
        assertEquals("网络连接异常，请稍后重试", latestToast());
        assertFalse(login.isShowDialog());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity2 login = tryLogin("654321");
        waitForToast("账号或密码错误");
        assertFalse(login.isShowDialog());
        assertFalse(login.isFinishing());
        // A refused login leaves no token in the session.
        assertTrue(TextUtils.isEmpty(LongSession.get().getToken()));
    }

    /** The home data is loaded after a good login: when that fails, login says so and stays. */
    @Test
    public void homeDataFailingAfterLoginIsReported() {
        LoginActivity2 login = tryLogin(PASSWORD);
        // The login answer is handled on the main looper, which has not run yet.
        goOffline();

        waitForToast("暂无网络连接,请检查您的网络状态！");
        assertFalse(login.isShowDialog());
        // No activity was started, so the doctor stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private LoginActivity2 tryLogin(String password) {
        LoginActivity2 login = launch(LoginActivity2.class);
        login.getBinding().etPhone.setText(MONITOR_DOCTOR);
        login.getBinding().etPwd.setText(password);
        login.getBinding().sbtnLogin.performClick();
        // The loading dialog shows once the request has gone out. Callers rely on this to know the
        // request was sent before they go offline.
        assertTrue(login.isShowDialog());
        return login;
    }
}
