/*
 * Drives HomeActivity under Robolectric after signing in as one of two doctor accounts, and checks
 * the pager page count, the navigation labels, where taps on the navigation and dashboard lists
 * land, and what an expired session does. Each test signs in first and reads state through the
 * activity's binding. The click helper idles the main looper before and after a tap, so rows are
 * bound before the tap and the tap's work has run after it. pushAccounts reads the push account
 * set from the app's shared preferences, so the expiry test can see it emptied.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.ui.activity.HealthPageActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.fragment.ReportFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;

/** The home shell, the dashboard (its first tab) and session expiry. */
public class HomeJobsTest extends AppTestCase {

    @Test
    public void monitoringDoctorGetsFourTabsAndTheUpdateOffer() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        // The monitoring account's pager adapter holds four pages, against two for the other
        // account below.
        assertEquals(4, home.getBinding().vpHomePager.getAdapter().getCount());
        assertNotNull(findText(home.getBinding().rvHomeNavigation, "孕妇"));
        waitForDialogWith("V1.3.8");
    }

    @Test
    public void otherDoctorGetsIndexAndMineOnly() {
        HomeActivity home = signIn(OTHER_DOCTOR);
        assertEquals(2, home.getBinding().vpHomePager.getAdapter().getCount());
        // Navigation row 1 maps to pager page 1, the second tab.
        click(home.getBinding().rvHomeNavigation, 1);
        assertEquals(1, home.getBinding().vpHomePager.getCurrentItem());
        assertNotNull(findText(home.getBinding().rvHomeNavigation, "我的"));
        // No report label means that account has no report tab at all.
        assertNull(findText(home.getBinding().rvHomeNavigation, "报告"));
    }

    /** Home is single-task: a later start reaches it through onNewIntent and opens its tab. */
    @Test
    public void laterStartOpensTheTabItAsksFor() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        HomeActivity.start(home, ReportFragment.class);
        // Robolectric records the start instead of running it, so the recorded intent is handed
        // back to the same instance, as single-task reuse would do.
        Intent intent = shadowOf(home).getNextStartedActivity();
        deliverNewIntent(home, intent);
        assertEquals(1, home.getBinding().vpHomePager.getCurrentItem());
    }

    @Test
    public void dashboardOpensTheReportTabAndTheHealthPages() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        RecyclerView functions = home.findViewById(R.id.rv_index);

        // Dashboard row 0 switches the pager to page 1 and starts no activity.
        click(functions, 0);
        assertEquals(1, home.getBinding().vpHomePager.getCurrentItem());

        // Row 1 starts HealthPageActivity instead, whose title shows which page was opened.
        click(functions, 1);
        HealthPageActivity page = next(home, HealthPageActivity.class);
        assertEquals("黄疸", page.getTitle().toString());
    }

    @Test
    public void functionWithoutPurviewAsksToContactSupport() {
        HomeActivity home = signIn(OTHER_DOCTOR);
        RecyclerView functions = home.findViewById(R.id.rv_index);
        assertNotNull(findText(functions, "胎儿监护"));

        // Without the purview, the same row only shows a dialog, and no activity is started.
        click(functions, 0);
        waitForDialogWith("请联系客服申请开通该项目");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void expiredSessionLeadsBackToLogin() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        // Before expiry, account "101" is registered for push, so the later empty check shows that
        // logout removed it.
        assertTrue(pushAccounts().contains("101"));
        server().expireTokens();

        // Leaving the first tab and coming back makes the app ask the server again: answered 4000.
        click(home.getBinding().rvHomeNavigation, 1);
        click(home.getBinding().rvHomeNavigation, 0);
        clickInDialog(waitForDialogWith("用户登录已过期，请重新登录。"), "确定");

        // Confirming the dialog clears the token, empties the push accounts and starts the login
        // screen.
        assertTrue(TextUtils.isEmpty(LongSession.get().getToken()));
        assertTrue(pushAccounts().isEmpty());
        next(home, LoginActivity2.class);
    }

    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound, so the
        // looper is drained first to avoid a NullPointerException.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The accounts the push service delivers to on this device (kept by its stand-in). */
    private static Set<String> pushAccounts() {
        // The empty default makes a removed key read as an empty set, which is what the expiry
        // test expects.
        return RuntimeEnvironment.getApplication().getSharedPreferences("tpush_stand_in", Context.MODE_PRIVATE)
                .getStringSet("accounts", Collections.emptySet());
    }
}
