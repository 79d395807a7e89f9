package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.TextUtils;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.ui.activity.ChangePwdActivity;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths of the password change, the version check and logout. */
public class MineRulesTest extends AppTestCase {

    /** Each check stops the change with its message before anything is sent. */
    @Test
    public void newPasswordChecks() {
        signIn(MONITOR_DOCTOR);
        ChangePwdActivity change = launch(ChangePwdActivity.class);
        String tooShort = confirm(change, "12345", "12345");
        String spaceInNew = confirm(change, "abc 1234", "abc 1234");
        String spaceInConfirm = confirm(change, "abc12345", "abc 1234");
        String mismatch = confirm(change, "abc12345", "abc12346");
        assertEquals("请输入6-20位新密码", tooShort);
        assertEquals("密码不能包含空格", spaceInNew);
        assertEquals("密码不能包含空格", spaceInConfirm);
        assertEquals("两次输入的密码不一致", mismatch);
        assertEquals(PASSWORD, server().data().getJSONArray("doctors").getJSONObject(0).getString("pwd"));
    }

    /** A wrong old password: the server's refusal is shown and the session goes on. */
    @Test
    public void wrongOldPasswordIsRefused() {
        signIn(MONITOR_DOCTOR);
        ChangePwdActivity change = launch(ChangePwdActivity.class);
        change.getBinding().etOldPwd.setText("654321");
        change.getBinding().etNewPwd.setText("abc12345");
        change.getBinding().etNewConfirm.setText("abc12345");
        change.getBinding().sbtnConfirm.performClick();
        waitForToast("原密码错误");
        assertFalse(change.isShowDialog());
        assertFalse(TextUtils.isEmpty(LongSession.get().getToken()));
        assertEquals(PASSWORD, server().data().getJSONArray("doctors").getJSONObject(0).getString("pwd"));
    }

    /** Once the password is changed, a failed logout still ends the session and leads to login. */
    @Test
    public void changedPasswordWithFailedLogoutStillLeadsToLogin() {
        signIn(MONITOR_DOCTOR);
        ChangePwdActivity change = launch(ChangePwdActivity.class);
        change.getBinding().etOldPwd.setText(PASSWORD);
        change.getBinding().etNewPwd.setText("abc12345");
        change.getBinding().etNewConfirm.setText("abc12345");
        change.getBinding().sbtnConfirm.performClick();
        // The change is on its way; the answer is handled (and logout tried) only when the main
        // looper runs, by then offline.
        goOffline();
        clickInDialog(waitForDialogWith("密码修改成功，请重新登录"), "确定");
        next(change, LoginActivity2.class);
        assertTrue(TextUtils.isEmpty(LongSession.get().getToken()));
    }

    /**
     * "Up to date" only when the server says so (and then the pending install log is sent); a
     * failed check says nothing; a forced update can't be closed.
     */
    @Test
    public void versionCheckBranches() {
        signIn(MONITOR_DOCTOR);
        clickInDialog(waitForDialogWith("V1.3.8"), "以后再说");
        SettingActivity setting = launch(SettingActivity.class);
        ShadowToast.reset();
        NetworkInfo online = goOffline();
        setting.getBinding().sbSettingVersion.performClick();
        idle();
        assertNull(latestToast());

        shadowOf(connectivity()).setActiveNetworkInfo(online);
        JSONArray versions = server().data().getJSONArray("versions");
        JSONObject newest = (JSONObject) versions.stream()
                .filter(v -> "12".equals(((JSONObject) v).getString("id"))).findFirst().get();
        versions.remove(newest);
        JSONObject log = new JSONObject();
        log.put("id", "7");
        log.put("versionId", "11");
        JSONArray logs = new JSONArray();
        logs.add(log);
        server().data().put("downLogs", logs);
        BaseSingleUser.getInstance().setDownloadId("7");
        setting.getBinding().sbSettingVersion.performClick();
        waitForToast("已是最新版本");
        waitUntil("install log", () -> log.getString("installTime") != null);
        waitUntil("download id cleared", () -> TextUtils.isEmpty(BaseSingleUser.getInstance().getDownloadId()));

        newest.put("isMust", 1);
        versions.add(newest);
        setting.getBinding().sbSettingVersion.performClick();
        Dialog update = waitForDialogWith("V1.3.8");
        assertNull(findText(update.getWindow().getDecorView(), "以后再说"));
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    /** Logout that can't reach the server still ends the session here. */
    @Test
    public void offlineLogoutStillEndsSession() {
        signIn(MONITOR_DOCTOR);
        SettingActivity setting = launch(SettingActivity.class);
        goOffline();
        setting.getBinding().stvLogout.performClick();
        clickInDialog(waitForDialogWith("是否退出登录？"), "确定");
        next(setting, LoginActivity2.class);
        assertTrue(TextUtils.isEmpty(LongSession.get().getToken()));
    }

    /** Fills the three fields, taps confirm and returns the toast it gave. */
    private static String confirm(ChangePwdActivity change, String newPwd, String again) {
        ShadowToast.reset();
        change.getBinding().etOldPwd.setText(PASSWORD);
        change.getBinding().etNewPwd.setText(newPwd);
        change.getBinding().etNewConfirm.setText(again);
        change.getBinding().sbtnConfirm.performClick();
        idle();
        assertFalse(change.isShowDialog());
        return latestToast();
    }
}
