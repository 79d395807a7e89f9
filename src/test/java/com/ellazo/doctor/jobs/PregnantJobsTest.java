/*
 * Robolectric tests that sign in as the monitoring doctor, switch Home to its third tab, and drive
 * the women list and one woman's records pager with clicks, search dialogs and load-more calls,
 * then check adapter counts, row text and status layouts. Some tests edit server().data() before
 * signing in or between steps, so the lists and counts come from the changed data. Loads finish
 * asynchronously, so every check polls through waitUntil. The helpers records() and row() wait
 * until a fragment's binding or a view holder exists before reading it.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.PregnantPageActivity;
import com.ellazo.doctor.ui.activity.ReplyChartActivity2;
import com.ellazo.doctor.ui.fragment.PregnantFragment;
import com.ellazo.doctor.ui.fragment.PregnantListFragment;

import org.junit.Test;

import java.util.Calendar;

/**
 * The pregnant tab's list of women and one woman's records (all / replied / waiting), as the
 * monitoring doctor reaches them. Seed: 5 pregnant women; 张晓梅 (201) has 5 records, 2 replied
 * (260001, 260011, both normal) and 3 waiting (260006 on 12-04, 260016 on 12-13, 260021).
 */
public class PregnantJobsTest extends AppTestCase {

    @Test
    public void j11SearchTheWomenByNameAndOpenOne() {
        PregnantFragment tab = pregnantTab(signIn(MONITOR_DOCTOR));
        RecyclerView list = tab.getBinding().rvList;
        // Waiting for the full list first means the single row seen after the search comes from
        // the name filter, not from a partial first load.
        waitForRows(list, 5);

        // The title bar's right action opens the search dialog, and latestDialog() returns it.
        clickRight(tab.getTitleBar());
        Dialog search = latestDialog();
        ((TextView) search.findViewById(R.id.et_name)).setText("刘");
        clickInDialog(search, "确定");
        waitForRows(list, 1);

        clickRow(list, 0);
        PregnantPageActivity page = next(tab.getActivity(), PregnantPageActivity.class);
        // The title joins the woman's name and her serial number in parentheses.
        assertEquals("刘芳(FM0002)", page.getTitleBar().getTitleView().getText().toString());
    }

    @Test
    public void j12WaitingRecordsOpenInViewModeAndReplyOpensTheChart() {
        PregnantPageActivity page = openWoman("张晓梅");
        // The counts match the seed: 5 records in all, 2 replied and 3 waiting.
        assertEquals("5", page.getBinding().tvTotal.getText().toString());
        assertEquals("2", page.getBinding().tvReply.getText().toString());
        assertEquals("3", page.getBinding().tvWait.getText().toString());

        // Clicking the waiting counter moves the pager to page 2, and records(page, 2) waits until
        // that fragment's view exists.
        page.getBinding().sllWait.performClick();
        RecyclerView waiting = records(page, 2);
        waitForRows(waiting, 3);

        clickRow(waiting, 0);
        DataReplyActivity record = next(page, DataReplyActivity.class);
        // The test takes a visible right title as the sign that a waiting record opened in view
        // mode.
        assertEquals(View.VISIBLE, record.getBinding().tvRightTitle.getVisibility());

        row(waiting, 0).findViewById(R.id.tv_reply).performClick();
        next(page, ReplyChartActivity2.class);
        // After the row's reply button is used, the shared user singleton must report a view-chart
        // value of 1.
        assertEquals(1, BaseSingleUser.getInstance().getViewChart());
    }


    // ---- list of women: rules ----

    @Test
    public void womenPageByFifteenKeepingTheSearchAndRefreshDropsIt() {
        // Sixteen copies of the first woman, with ids 301 to 316, bring the list to 21 women; at
        // 15 per page that is a first page of 15 and a second page of 6.
        JSONArray women = server().data().getJSONArray("women");
        for (int i = 1; i <= 16; i++) {
            JSONObject w = (JSONObject) women.getJSONObject(0).clone();
            w.put("id", String.valueOf(300 + i));
            w.put("name", "王孕妇" + i);
            w.put("serialNo", "FW00" + i);
            women.add(w);
        }
        PregnantFragment tab = pregnantTab(signIn(MONITOR_DOCTOR));
        RecyclerView list = tab.getBinding().rvList;
        waitForRows(list, 15);
        // A page that failed offline is asked for again by the next load-more.
        NetworkInfo online = goOffline();
        // This load-more fails while offline; the next one, once back online, must ask for page 2
        // again, so the list reaches 15 + 6 = 21.
        tab.onLoadMore(tab.getBinding().refreshLayout);
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        tab.onLoadMore(tab.getBinding().refreshLayout);
        waitForRows(list, 21);
        // Nothing is left after 21 rows, so this load-more leaves the adapter on its last page.
        tab.onLoadMore(tab.getBinding().refreshLayout);
        assertTrue(((AppAdapter<?>) list.getAdapter()).isLastPage());

        // Page 2 of the search still carries the name (unfiltered it would add 6 more).
        clickRight(tab.getTitleBar());
        Dialog search = latestDialog();
        ((TextView) search.findViewById(R.id.et_name)).setText("王");
        clickInDialog(search, "确定");
        waitForRows(list, 15);
        tab.onLoadMore(tab.getBinding().refreshLayout);
        waitForRows(list, 16);

        // A refresh drops the name filter; row 0 of the unfiltered list is 张晓梅, the first seeded
        // woman.
        tab.onRefresh(tab.getBinding().refreshLayout);
        // Row text is checked because a filtered row 0 would be one of the added women, so it
        // tells the unfiltered page apart.
        waitUntil("unfiltered first page", () -> findText(row(list, 0), "张晓梅") != null);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void womenSearchWithoutMatchShowsEmptyAndRetryClearsIt() {
        PregnantFragment tab = pregnantTab(signIn(MONITOR_DOCTOR));
        RecyclerView list = tab.getBinding().rvList;
        waitForRows(list, 5);
        clickRight(tab.getTitleBar());
        Dialog search = latestDialog();
        ((TextView) search.findViewById(R.id.et_serial_no)).setText("FX");
        clickInDialog(search, "确定");

        View status = tab.getBinding().layoutStatus;
        waitUntil("empty state", () -> findText(status, tab.getString(R.string.status_no_data)) != null);
        assertEquals(0, list.getAdapter().getItemCount());
        // Retry reloads the list without the filter, which brings back all 5 women.
        status.findViewById(R.id.iv_status_retry).performClick();
        waitForRows(list, 5);
    }

    // ---- one woman's records: rules ----

    @Test
    public void uploadRangeNeedsBothEndsWithTheEndLater() {
        PregnantPageActivity page = openWoman("张晓梅");
        clickRight(page.getTitleBar());
        Dialog search = latestDialog();

        pickDay(search, R.id.tv_upload_start, 2026, 12, 5);
        assertEquals("2026-12-05 00:00:00", text(search, R.id.tv_upload_start));
        // With only a start day, confirm is refused with the end-error toast and the dialog stays
        // open.
        clickInDialog(search, "确定");
        waitForToast(page.getString(R.string.search_upload_end_error));
        assertTrue(search.isShowing());

        // After the start is cleared and only an end is set, the start-error toast appears
        // instead.
        search.findViewById(R.id.iv_clear_start).performClick();
        pickDay(search, R.id.tv_upload_end, 2026, 12, 10);
        clickInDialog(search, "确定");
        waitForToast(page.getString(R.string.search_upload_start_error));
        assertTrue(search.isShowing());

        // A start after the end is refused and cleared; the end stays.
        pickDay(search, R.id.tv_upload_start, 2026, 12, 11);
        // A start of 12-11 comes after the end of 12-10, so the pick is refused.
        waitForToast(page.getString(R.string.dialog_time_error));
        assertEquals(page.getString(R.string.search_upload_start), text(search, R.id.tv_upload_start));
        assertEquals("2026-12-10 00:00:00", text(search, R.id.tv_upload_end));

        // 12-05 to 12-10 holds only 260011 (12-09) of her five records.
        pickDay(search, R.id.tv_upload_start, 2026, 12, 5);
        // With both ends set and the end later, confirm closes the dialog.
        clickInDialog(search, "确定");
        assertFalse(search.isShowing());
        // No reply status was chosen, so the result appears on page 0 (all).
        RecyclerView all = records(page, 0);
        waitForRows(all, 1);
        assertTrue(findText(row(all, 0), "260011") != null);
    }

    @Test
    public void searchFiltersReachTheServerOnThePageOfTheReplyStatus() {
        PregnantPageActivity page = openWoman("张晓梅");
        clickRight(page.getTitleBar());
        Dialog search = latestDialog();
        ((TextView) search.findViewById(R.id.et_data_no)).setText(" 260016 ");
        // Choosing the waiting status sends the search to page 2, as the next assertion checks.
        search.findViewById(R.id.btn_wait).performClick();
        clickInDialog(search, "确定");
        assertEquals(2, page.getBinding().vpDetail.getCurrentItem());
        RecyclerView waiting = records(page, 2);
        waitUntil("260016 alone", () -> waiting.getAdapter().getItemCount() == 1
                && findText(row(waiting, 0), "260016") != null);

        // Both of her replies are normal: none is an exception.
        clickRight(page.getTitleBar());
        search = latestDialog();
        search.findViewById(R.id.tv_negative).performClick();
        // Choosing replied together with exception sends the search to page 1, where none of her
        // records fits.
        search.findViewById(R.id.btn_already).performClick();
        search.findViewById(R.id.btn_exception).performClick();
        clickInDialog(search, "确定");
        assertEquals(1, page.getBinding().vpDetail.getCurrentItem());
        PregnantListFragment replied = (PregnantListFragment) pages(page).getItem(1);
        waitUntil("empty state", () -> findText(replied.getBinding().layoutStatus, page.getString(R.string.status_no_data)) != null);
        assertEquals(0, replied.getBinding().rvList.getAdapter().getItemCount());
    }

    @Test
    public void recordsPageByTenWithTheCountsOfTheServer() {
        // Twelve more waiting records for woman 201 give her 17 records, 15 of them waiting; at
        // ten per page the all list shows 10 rows and then 7.
        JSONArray records = server().data().getJSONArray("monitorRecords");
        for (int i = 1; i <= 12; i++) {
            JSONObject r = new JSONObject();
            r.put("id", String.valueOf(2000 + i));
            r.put("dataNo", 270000 + i);
            r.put("womanId", "201");
            // i % 9 + 1 keeps the day a single digit from 1 to 9 after "0", so the date stays
            // valid; for example, i = 12 gives 2026-11-04.
            r.put("startTime", "2026-11-0" + (i % 9 + 1) + " 08:00:00");
            r.put("upTime", "2026-11-0" + (i % 9 + 1) + " 08:30:00");
            r.put("doStatus", 0);
            records.add(r);
        }
        PregnantFragment tab = pregnantTab(signIn(MONITOR_DOCTOR));
        waitForRows(tab.getBinding().rvList, 5);
        // Row 0 is 张晓梅, whose id is 201, the womanId of the added records.
        clickRow(tab.getBinding().rvList, 0);
        PregnantPageActivity page = next(tab.getActivity(), PregnantPageActivity.class);
        RecyclerView all = records(page, 0);
        waitForRows(all, 10);
        // The counts show the server's totals, 17 and 15, while only 10 rows are loaded.
        assertEquals("17", page.getBinding().tvTotal.getText().toString());
        assertEquals("15", page.getBinding().tvWait.getText().toString());

        PregnantListFragment fragment = (PregnantListFragment) pages(page).getItem(0);
        fragment.onLoadMore(fragment.getBinding().refreshLayout);
        waitForRows(all, 17);
        // After all 17 rows, a further load-more marks the last page.
        fragment.onLoadMore(fragment.getBinding().refreshLayout);
        assertTrue(((AppAdapter<?>) all.getAdapter()).isLastPage());
    }

    @Test
    public void aFailedRecordPageShowsTheErrorAndRetryLoadsIt() {
        PregnantFragment tab = pregnantTab(signIn(MONITOR_DOCTOR));
        waitForRows(tab.getBinding().rvList, 5);
        // Her id changes on the server, so her records page answers an error.
        JSONObject her = server().data().getJSONArray("women").getJSONObject(0);
        her.put("id", "9201");
        clickRow(tab.getBinding().rvList, 0);
        PregnantPageActivity page = next(tab.getActivity(), PregnantPageActivity.class);

        PregnantListFragment all = (PregnantListFragment) pages(page).getItem(0);
        View status = all.getBinding().layoutStatus;
        waitUntil("error state", () -> findText(status, page.getString(R.string.status_layout_error_request)) != null);
        // The id is restored before retry, so the retry loads her 5 records.
        her.put("id", "201");
        status.findViewById(R.id.iv_status_retry).performClick();
        waitForRows(all.getBinding().rvList, 5);
    }

    // ---- helpers ----

    private PregnantFragment pregnantTab(HomeActivity home) {
        // Navigation row 2 selects the pregnant tab, and pager item 2 holds its fragment.
        clickRow(home.getBinding().rvHomeNavigation, 2);
        return (PregnantFragment) ((FragmentPagerAdapter<?>) home.getBinding().vpHomePager.getAdapter()).getItem(2);
    }

    /** Opens the woman's page from the pregnant tab and waits for her counts. */
    private PregnantPageActivity openWoman(String name) {
        PregnantFragment tab = pregnantTab(signIn(MONITOR_DOCTOR));
        RecyclerView list = tab.getBinding().rvList;
        waitForRows(list, 5);
        // The loop has no end condition and stops only on a row showing the name, so the name must
        // be among the loaded women.
        for (int i = 0; ; i++) {
            if (findText(row(list, i), name) != null) {
                clickRow(list, i);
                break;
            }
        }
        PregnantPageActivity page = next(tab.getActivity(), PregnantPageActivity.class);
        // Waiting for exactly 5 records fits 张晓梅, the only name either caller passes.
        waitForRows(records(page, 0), 5);
        return page;
    }

    /** The record list of page 0 (all), 1 (replied) or 2 (waiting). */
    private static RecyclerView records(PregnantPageActivity page, int position) {
        // A one-element array lets the lambda hand back the fragment it found, since a local
        // variable captured by a lambda must be effectively final.
        PregnantListFragment[] fragment = new PregnantListFragment[1];
        waitUntil("page " + position, () -> {
            fragment[0] = (PregnantListFragment) ((FragmentPagerAdapter<?>) page.getBinding().vpDetail.getAdapter()).getItem(position);
            // The binding stays null until the fragment's view is created; reading rvList before
            // then would fail.
            return fragment[0].getBinding() != null;
        });
        return fragment[0].getBinding().rvList;
    }

    private static FragmentPagerAdapter<?> pages(PregnantPageActivity page) {
        return (FragmentPagerAdapter<?>) page.getBinding().vpDetail.getAdapter();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the time dialog of the field and confirms the day at 00:00:00 on its wheels. */
    private static void pickDay(Dialog search, int field, int year, int month, int day) {
        search.findViewById(field).performClick();
        idle();
        Dialog wheels = latestDialog();
        int[] ids = {R.id.rv_date_year, R.id.rv_date_month, R.id.rv_date_day, R.id.rv_date_hour, R.id.rv_date_min, R.id.rv_date_second};
        // The year wheel is taken to start ten years before the current year, so 2026 in 2025 is
        // row 11; month and day are zero-based, and hour, minute and second at row 0 give
        // 00:00:00.
        int[] rows = {year - Calendar.getInstance().get(Calendar.YEAR) + 10, month - 1, day - 1, 0, 0, 0};
        for (int i = 0; i < ids.length; i++) {
            ((RecyclerView) wheels.findViewById(ids[i])).scrollToPosition(rows[i]);
            // Idling after each scroll lets that wheel's change be handled before the next wheel
            // moves.
            idle();
        }
        wheels.findViewById(R.id.tv_ui_confirm).performClick();
        idle();
    }

    private static void clickRight(ViewGroup titleBar) {
        // The title bar's third child is clicked as its right-hand action.
        titleBar.getChildAt(2).performClick();
        idle();
    }

    private static void waitForRows(RecyclerView list, int count) {
        // The wait is for an exact count, so a list that grows past the count does not satisfy it.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
    }

    private static View row(RecyclerView list, int position) {
        // A view holder exists only after the row is laid out, so reading it before then would
        // return null.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Idling lets the activity or dialog started by the click be processed before the caller
        // looks for it.
        row(list, position).performClick();
        idle();
    }
}
