/*
 * Drives the launcher activity through its start-up paths: consent on a first run, refusal, a
 * stored token, and a stored token that cannot load data. Each test sets the stored agreement and
 * token through LongSession before launching, then checks which activity comes next and that the
 * launcher is finishing. The last test calls a ResultCallBack off the main thread to show that
 * refused answers still reach onError on the main looper.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.net.http.ResultCallBack;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.activity.PrivacyActivity;
import com.ellazo.doctor.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** First-run consent and auto-login, from the launcher activity. */
public class StartJobsTest extends AppTestCase {

    @Test
    public void firstRunConsentShowsPolicyThenStartsSdksAndLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog consent = waitForDialogWith("《用户隐私政策》");

        TextView message = findText(consent.getWindow().getDecorView(), "《用户隐私政策》");
        ClickableSpan[] link = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        // The ClickableSpan in the message is invoked directly rather than through a click on the
        // TextView, and the first span found is taken as the policy link.
        link[0].onClick(message);
        next(splash, PrivacyActivity.class);

        consent.findViewById(R.id.tv_ui_confirm).performClick();
        // Confirming stores agreement 1, the same value the later tests set in advance so that
        // they wait for no consent dialog.
        assertEquals(1, LongSession.get().getAgreement());
        // The push token only appears some time after consent, so the test polls the preferences
        // instead of asserting once.
        waitUntil("push registration", () -> pushPrefs().getString("token", null) != null);
        next(splash, LoginActivity2.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        clickInDialog(waitForDialogWith("《用户隐私政策》"), "不同意");

        // Refusing must close the launcher without recording agreement or starting any other
        // screen.
        assertTrue(splash.isFinishing());
        assertEquals(0, LongSession.get().getAgreement());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedTokenOpensHomeInPlaceOfSplash() {
        signIn(MONITOR_DOCTOR);
        LongSession.get().setAgreement(1);

        SplashActivity splash = launch(SplashActivity.class);
        next(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void autoLoginThatCannotLoadGoesToLogin() {
        LongSession.get().setAgreement(1);
        LongSession.get().setToken("stored");
        // Agreement is given and a token is stored, but with the network off the auto-login path
        // has to fall back to the login screen.
        goOffline();

        SplashActivity splash = launch(SplashActivity.class);
        next(splash, LoginActivity2.class);
        assertTrue(splash.isFinishing());
    }

    /** Answers refused before their code is read reach onError on the main thread too (auto-login's error branch). */
    @Test
    public void answerWithoutDataFailsOnTheMainThread() throws Exception {
        List<Thread> errorThreads = new ArrayList<>();
        ResultCallBack<BaseResponse<IndexDataResponse>> callBack = new ResultCallBack<BaseResponse<IndexDataResponse>>() {
            @Override
            public void onSucceed(BaseResponse<IndexDataResponse> response) {
            }

            @Override
            public void onError(String msg) {
                errorThreads.add(Thread.currentThread());
            }
        };
        // Both calls come from a thread other than the main one, so the final assertion only
        // passes if onError is moved onto the main looper; a null answer and an answer with no
        // data must both be refused.
        Thread okHttp = new Thread(() -> {
            callBack.onSuccess(null);
            callBack.onSuccess(new BaseResponse<>());
        });
        okHttp.start();
        // Joining makes sure both onSuccess calls have been made; the errors are recorded only
        // once the main looper runs, hence the wait that follows.
        okHttp.join();
        waitUntil("onError", () -> errorThreads.size() == 2);
        assertEquals(Collections.nCopies(2, Looper.getMainLooper().getThread()), errorThreads);
    }

    /**
     * Preferences where push registration leaves its token; the first test polls the "token" key.
     */
    private static android.content.SharedPreferences pushPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("tpush_stand_in", Context.MODE_PRIVATE);
    }
}
