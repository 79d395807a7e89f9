package com.ellazo.doctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.manager.MessageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server: one server per test JVM (ApiUrl
 * reads the host setting once), reloaded before each test, with the app's host setting pointing
 * at it. Activities are started as Android starts them: from the intents the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String MONITOR_DOCTOR = "13800000001";
    protected static final String OTHER_DOCTOR = "13800000002";
    protected static final String PASSWORD = "123456";

    private static StubServer sServer;

    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    protected static StubServer server() {
        return sServer;
    }

    @Before
    public void startServer() throws Exception {
        // utilcode keeps the first Application it met (its provider sets it at each process start
        // on a device), and SPUtils reads the preferences through it: give it this test's one.
        Utils.init(RuntimeEnvironment.getApplication());
        if (sServer == null) {
            sServer = StubServer.start(0, new File("stubs/server/data.json"));
        } else {
            sServer.reset();
        }
        resetSingleton(BaseSingleUser.getInstance(), new BaseSingleUser());
        MessageManager.getInstance().setPushTag(0);
        BaseSingleUser.getInstance().setHostUrl(sServer.url());
        BaseSingleUser.getInstance().setUploadHostUrl(sServer.url());
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : mControllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
    }

    /** The app's singletons live as long as the process; each test starts as a new process. */
    private static void resetSingleton(Object singleton, Object fresh) throws Exception {
        for (Field field : singleton.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            field.set(singleton, field.get(fresh));
        }
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), activityClass));
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        mControllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Waits for the activity that {@code from} starts next (network answers arrive on other
     * threads) and starts it.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] intent = new Intent[1];
        waitUntil("start of " + expected.getSimpleName(), () -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            while (started != null && (started.getComponent() == null
                    || !started.getComponent().getClassName().equals(expected.getName()))) {
                started = shadowOf(from).getNextStartedActivity();
            }
            intent[0] = started;
            return started != null;
        });
        return launch(expected, intent[0]);
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the app's login screen and returns the home screen it opens. */
    protected com.ellazo.doctor.ui.activity.HomeActivity signIn(String account) {
        com.ellazo.doctor.ui.activity.LoginActivity2 login = launch(com.ellazo.doctor.ui.activity.LoginActivity2.class);
        login.getBinding().etPhone.setText(account);
        login.getBinding().etPwd.setText(PASSWORD);
        login.getBinding().sbtnLogin.performClick();
        com.ellazo.doctor.ui.activity.HomeActivity home = next(login, com.ellazo.doctor.ui.activity.HomeActivity.class);
        assertNotNull(LongSession.get().getToken());
        // Home's start-up answers arrive on their own; the seeded newer version (1.3.8) is offered
        // last. Waiting for that offer keeps its dialog from opening in the middle of a test.
        waitForDialogWith("V1.3.8");
        return home;
    }

    protected static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Waits for a toast with the text and returns it. */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(latestToast()));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until a showing dialog contains the text. */
    protected static Dialog waitForDialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil("dialog with " + text, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The first shown TextView (not an input) under root whose text contains the text. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && !(root instanceof EditText) && root.isShown()
                && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view in the dialog whose text is the text. */
    protected static void clickInDialog(Dialog dialog, String text) {
        TextView view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        view.performClick();
        idle();
    }

    /** Hands the intent to the running activity, as Android does when it starts a single-task one again. */
    protected void deliverNewIntent(Activity activity, Intent intent) {
        for (ActivityController<?> controller : mControllers) {
            if (controller.get() == activity) {
                controller.newIntent(intent);
            }
        }
        idle();
    }

    /**
     * Takes the device off the network (utilcode's check, which the app uses, then fails) and
     * returns the network to put back.
     */
    protected static NetworkInfo goOffline() {
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        return online;
    }

    protected static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * FileProvider keeps the roots it read (this test's directories) in a static, which a new
     * process starts without.
     */
    @After
    public void forgetFileProviderRoots() throws Exception {
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Brings an activity started by launch or next back to the front as Android does when the app
     * starts a singleTask activity again: those started after it are finished, it gets the intent
     * and resumes.
     */
    protected void bringBack(Activity activity, Intent intent) {
        int at = 0;
        while (mControllers.get(at).get() != activity) {
            at++;
        }
        for (int i = mControllers.size() - 1; i > at; i--) {
            if (!mControllers.get(i).get().isDestroyed()) {
                mControllers.get(i).get().finish();
                mControllers.get(i).pause().stop().destroy();
            }
        }
        mControllers.get(at).pause().stop().newIntent(intent).restart().resume();
        idle();
    }
}
