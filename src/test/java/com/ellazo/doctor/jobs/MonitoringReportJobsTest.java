/*
 * Drives the monitoring doctor's report tab. This covers the waiting and replied lists with
 * paging, refresh and search, the reply chart and its history dialog, the reply screen's tabs and
 * publish checks, and the chart setting. Most steps finish asynchronously, so the helpers wait on
 * visible state. waitForRows polls the adapter count. reloadedBy keeps the first row object and
 * waits until a new page replaces it. openReportTab, openChart and openReplyFromPopup chain into
 * each other to reach deeper screens. record returns the live seed record in the server's JSON, so
 * tests can change or check server state. field reads private view state by reflection.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.ImagePreviewActivity;
import com.ellazo.doctor.ui.activity.PreviewSettingActivity;
import com.ellazo.doctor.ui.activity.RecordChartActivity2;
import com.ellazo.doctor.ui.activity.ReplyChartActivity2;
import com.ellazo.doctor.ui.dialog.PickerLayoutManager;
import com.ellazo.doctor.ui.fragment.AlreadyReplyFragment;
import com.ellazo.doctor.ui.fragment.ReplyHealthDataFragment;
import com.ellazo.doctor.ui.fragment.ReplyMedicalHistoryFragment;
import com.ellazo.doctor.ui.fragment.ReportFragment;
import com.ellazo.doctor.ui.fragment.WaitReplyFragment;
import com.ellazo.doctor.ui.view.NRecordView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URLDecoder;

/**
 * The monitoring doctor's report tab. Seed: 14 waiting records (newest first 1024, 1023,
 * ...), 10 replied (newest 1015), all by doctor 王敏.
 */
public class MonitoringReportJobsTest extends AppTestCase {

    // ---- one test a job ----

    /** The waiting list pages by 10, a refresh after load-more starts again at page 1, search. */
    @Test
    public void inboxPagesRefreshesAndSearches() {
        // openReportTab returns only after the tab's reload, so the pulls below start from a
        // settled list.
        ReportFragment report = openReportTab(signIn(MONITOR_DOCTOR));
        WaitReplyFragment wait = child(report, WaitReplyFragment.class);
        RecyclerView waitList = wait.getBinding().rvWait;

        // Loading more after the first 10 rows brings the remaining 4 of the 14 waiting records.
        pull(wait.getBinding().refreshLayout, false);
        waitForRows(waitList, 14);
        // Refresh drops the loaded pages and asks for page 1 again, so the count falls back to 10.
        pull(wait.getBinding().refreshLayout, true);
        waitForRows(waitList, 10);

        RecyclerView replied = openRepliedTab(report);
        // A name search on the replied page with btn_already tapped returns two records, 1011
        // first.
        search(report, "张晓梅", "", R.id.btn_already);
        waitForRows(replied, 2);
        assertEquals("1011", item(replied, 0, PageDoctListResponse.ListResponse.class).getId());
    }

    /** A waiting record's chart and its woman's history, whose items open in view mode. */
    @Test
    public void waitingRecordOpensChartAndHistory() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        ReplyChartActivity2 chart = openChart(home, 0);
        waitUntil("chart title", () -> "陈静(260024)".contentEquals(chart.getTitle()));
        assertTrue(chart.getBinding().tvInfo.getText().toString().startsWith("26岁,当前"));
        // The chart's private data array is read by reflection. 5 * 60 * 2 is 600 entries.
        assertEquals(5 * 60 * 2, ((Object[]) field(chart.getBinding().newRecordView, "mDatas")).length);

        chart.getBinding().ivTitleHistory.performClick();
        // The history dialog is recognised by a record number shown in it.
        Dialog history = waitForDialogWith("260019");
        RecyclerView rows = history.findViewById(R.id.rv_record_history);
        waitForRows(rows, 5);
        // The row at position 1 is the one whose id, 1019, is asserted below.
        clickRow(rows, 1);
        Intent started = shadowOf(chart).getNextStartedActivity();
        assertEquals(DataReplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1019", started.getStringExtra("ID"));
        // Opened from the history, the reply screen gets PAGE_CONTENT as its page.
        assertEquals(DataReplyActivity.PAGE_CONTENT, started.getIntExtra("PAGE", -1));
    }

    /** Judging from the chart's popup and replying; the record then heads the replied list. */
    @Test
    public void replyFromChartMovesRecordToReplied() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        // Waiting row 1 is record 1023, the second newest.
        DataReplyActivity reply = openReplyFromPopup(openChart(home, 1));

        // dl_risk chooses the data status, which publishing requires first.
        reply.findViewById(R.id.dl_risk).performClick();
        ((EditText) reply.findViewById(R.id.et_content)).setText("胎心偏快 请复查");
        reply.findViewById(R.id.btn_publish).performClick();
        clickInDialog(waitForDialogWith("上传成功"), "确定");
        // After the success dialog is confirmed, the reply screen starts HomeActivity.
        Intent toHome = shadowOf(reply).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());

        // The home screen is brought forward with that intent before its report tab is used again.
        bringBack(home, toHome);
        RecyclerView replied = openRepliedTab(child(home.getSupportFragmentManager(), ReportFragment.class));
        // The replied list reloads asynchronously. The wait ends when 1023 heads it.
        waitUntil("1023 replied", () -> replied.getAdapter().getItemCount() > 0
                && "1023".equals(item(replied, 0, PageDoctListResponse.ListResponse.class).getId()));
        JSONObject record = record("1023");
        assertEquals(1, record.getIntValue("dataStatus"));
        // The stored reply is URL-decoded before comparing, as the server keeps it encoded.
        assertEquals("胎心偏快 请复查", URLDecoder.decode(record.getString("reply")));
    }

    /** A replied record's reply, then its full chart from the right title. */
    @Test
    public void repliedRecordShowsReplyAndFullChart() {
        ReportFragment report = openReportTab(signIn(MONITOR_DOCTOR));
        RecyclerView replied = openRepliedTab(report);
        // Row 0 is the newest replied record.
        clickRow(replied, 0);
        DataReplyActivity reply = next(report.getActivity(), DataReplyActivity.class);
        // The reply details come from a request, so the doctor's name is awaited before the other
        // fields are read.
        waitUntil("reply shown", () -> text(reply, R.id.tv_doctor_name).equals("王敏"));
        assertEquals("2026-12-12 09:57:02", text(reply, R.id.tv_doctor_time));
        assertEquals("正常", text(reply, R.id.stv_state));
        assertEquals("缩进胎心反应型，请保持左侧卧位休息。", text(reply, R.id.tv_content));

        // tv_right_title opens the full chart of the same record.
        reply.findViewById(R.id.tv_right_title).performClick();
        RecordChartActivity2 full = next(reply, RecordChartActivity2.class);
        waitUntil("full chart", () -> "孙悦(260015)".contentEquals(full.getTitle()));
        assertEquals("正常", full.getBinding().stvState.getText().toString());
        assertEquals(5 * 60 * 2, ((Object[]) field(full.getBinding().newRecordView, "mDatas")).length);
    }

    /** The chart setting is saved and applied to the chart still open beneath it. */
    @Test
    public void chartSettingAppliesToOpenChart() {
        ReplyChartActivity2 chart = openChart(signIn(MONITOR_DOCTOR), 0);
        NRecordView view = chart.getBinding().newRecordView;
        // Before any setting, the chart's mMinCount is 3.
        assertEquals(3, field(view, "mMinCount"));

        chart.getBinding().ivTitleSetting.performClick();
        PreviewSettingActivity setting = next(chart, PreviewSettingActivity.class);
        RecyclerView picker = setting.findViewById(R.id.rv_select);
        // Picked position 0 is the one that stores the value 1, as asserted below.
        clickRow(picker, 0);
        waitUntil("1 picked", () -> ((PickerLayoutManager) picker.getLayoutManager()).getPickedPosition() == 0);
        setting.findViewById(R.id.stv_save).performClick();
        waitForToast("保存成功");
        // Saving finishes the setting screen. The chart beneath already holds the new value, and
        // so does the stored setting.
        assertTrue(setting.isFinishing());
        assertEquals(1, field(view, "mMinCount"));
        assertEquals(1, BaseSingleUser.getInstance().getChartMin());
    }

    // ---- rules, branches and error paths ----

    /** While 待回复 is chosen the data status buttons are ignored; the serial number filters. */
    @Test
    public void waitingSearchIgnoresDataStatus() {
        ReportFragment report = openReportTab(signIn(MONITOR_DOCTOR));
        RecyclerView waitList = child(report, WaitReplyFragment.class).getBinding().rvWait;
        // btn_exception is tapped while the waiting page is chosen and has no effect, so the
        // serial filter alone gives 3 rows.
        search(report, "", "FM0002", R.id.btn_exception);
        waitForRows(waitList, 3);
        // The list is newest first, so 1023 leads.
        assertEquals("1023", item(waitList, 0, PageDoctListResponse.ListResponse.class).getId());
    }

    /** The replied list filters by data status; tapping it again clears it; nothing found, retry. */
    @Test
    public void repliedSearchByStatusAndEmptyResult() {
        ReportFragment report = openReportTab(signIn(MONITOR_DOCTOR));
        AlreadyReplyFragment already = child(report, AlreadyReplyFragment.class);
        RecyclerView replied = openRepliedTab(report);
        // With btn_already and then btn_exception tapped, only record 1004 matches.
        search(report, "", "", R.id.btn_already, R.id.btn_exception);
        waitForRows(replied, 1);
        assertEquals("1004", item(replied, 0, PageDoctListResponse.ListResponse.class).getId());

        // btn_exception is tapped again here, which clears the status filter, so the serial number
        // alone gives 2 rows.
        search(report, "", "FM0003", R.id.btn_exception);
        waitForRows(replied, 2);
        // No buttons are tapped. A name that matches nobody shows the empty status layout.
        search(report, "无此人", "");
        waitUntil("nothing found", () -> findText(already.getView(), "暂无数据") != null);
        // Retry brings back a full page of 10 rows.
        already.getStatusLayout().findViewById(R.id.iv_status_retry).performClick();
        waitForRows(replied, 10);
    }

    /** A record gone from the server: its chart screen closes the loading dialog. */
    @Test
    public void chartOfMissingRecordStopsLoading() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        ReportFragment report = openReportTab(home);
        RecyclerView waitList = child(report, WaitReplyFragment.class).getBinding().rvWait;
        // The row stays on screen after the list has loaded, but the server no longer knows its
        // record.
        server().data().getJSONArray("monitorRecords").remove(record("1024"));
        // Row 0 is record 1024, the newest.
        row(waitList, 0).findViewById(R.id.btn_reply).performClick();
        ReplyChartActivity2 chart = next(home, ReplyChartActivity2.class);
        waitUntil("loading closed", () -> !chart.isShowDialog());
        // With no record found, the chart holds no data at all.
        assertEquals(0, ((Object[]) field(chart.getBinding().newRecordView, "mDatas")).length);
    }

    /** The history dialog closes from its top icon as from its bottom button. */
    @Test
    public void historyDialogClosesFromEitherControl() {
        ReplyChartActivity2 chart = openChart(signIn(MONITOR_DOCTOR), 0);
        // Each close control is tried in turn, reopening the dialog each time.
        for (int close : new int[] {R.id.iv_close, R.id.tv_close_dialog}) {
            chart.getBinding().ivTitleHistory.performClick();
            Dialog history = waitForDialogWith("260019");
            history.findViewById(close).performClick();
            idle();
            assertFalse(history.isShowing());
        }
    }

    /** The four tabs: record, pregnancy, past visits with their square pictures that open full screen, readings by type. */
    @Test
    public void replyTabsShowRecordWomanVisitsAndReadings() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        DataReplyActivity reply = openReplyFromPopup(openChart(home, 1));
        View page = reply.getBinding().vpInfo;
        waitUntil("record info", () -> findText(page, "260023") != null);
        // Tab 1 shows the pregnancy of the woman behind record 1023.
        reply.getBinding().slideTab.setCurrentTab(1);
        waitUntil("pregnancy info", () -> findText(page, "刘芳(FM0002)") != null);

        reply.getBinding().slideTab.setCurrentTab(2);
        idle();
        RecyclerView visits = child(reply.getSupportFragmentManager(), ReplyMedicalHistoryFragment.class).getBinding().rvList;
        waitForRows(visits, 1);
        HisRecordResponse.ListDTO visit = item(visits, 0, HisRecordResponse.ListDTO.class);
        // The visit has exactly one picture, whose URL carries an object id and a token.
        assertEquals(1, visit.getPicUrlList().size());
        assertTrue(visit.getPicUrlList().get(0).contains("objectId=img0004&token="));
        RecyclerView pictures = row(visits, 0).findViewById(R.id.rv_image);
        waitForRows(pictures, 1);
        View thumbnail = row(pictures, 0);
        // The height is checked first, so a view that was never laid out (0 by 0) cannot pass the
        // square check.
        assertTrue("thumbnail laid out", thumbnail.getHeight() > 0);
        assertEquals(thumbnail.getWidth(), thumbnail.getHeight());
        thumbnail.performClick();
        Intent preview = shadowOf(reply).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the visit's whole picture list.
        assertEquals(visit.getPicUrlList(), preview.getStringArrayListExtra("imageList"));

        reply.getBinding().slideTab.setCurrentTab(3);
        idle();
        ReplyHealthDataFragment readings = child(reply.getSupportFragmentManager(), ReplyHealthDataFragment.class);
        // Glucose readings show by default, 3 of them. Blood pressure gives 1 and temperature
        // none.
        waitUntil("3 glucose readings", () -> readingCount(readings) == 3);
        readings.getBinding().btnXueya.performClick();
        waitUntil("1 blood pressure reading", () -> readingCount(readings) == 1);
        readings.getBinding().btnTiwen.performClick();
        waitUntil("no temperature", () -> readingCount(readings) == 0);
    }

    /** Publishing needs a data status first, then a text that is not blank; nothing is sent. */
    @Test
    public void publishChecksStatusThenText() {
        DataReplyActivity reply = openReplyFromPopup(openChart(signIn(MONITOR_DOCTOR), 1));
        ((EditText) reply.findViewById(R.id.et_content)).setText("   ");
        reply.findViewById(R.id.btn_publish).performClick();
        waitForToast(reply.getString(R.string.reply_input_state_tip));
        reply.findViewById(R.id.dl_normal).performClick();
        reply.findViewById(R.id.btn_publish).performClick();
        // With a status chosen, text of spaces only is still refused.
        waitForToast(reply.getString(R.string.reply_input_content_tip));
        // doStatus is still 0, so no reply reached the server.
        assertEquals(0, record("1023").getIntValue("doStatus"));
    }

    /** A reply the server refuses (another doctor answered first) shows its message, then home. */
    @Test
    public void refusedReplyShowsServerMessage() {
        DataReplyActivity reply = openReplyFromPopup(openChart(signIn(MONITOR_DOCTOR), 1));
        // Marking 1023 as replied on the server before publishing makes the server refuse the
        // reply.
        record("1023").put("doStatus", 1);
        reply.findViewById(R.id.dl_normal).performClick();
        ((EditText) reply.findViewById(R.id.et_content)).setText("正常");
        reply.findViewById(R.id.btn_publish).performClick();
        clickInDialog(waitForDialogWith("该记录已回复"), "确定");
        // After the refusal dialog the screen still returns home, as after a success.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(reply).getNextStartedActivity().getComponent().getClassName());
    }

    /** The setting screen opens on the stored value and saves it back unchanged. */
    @Test
    public void chartSettingOpensOnStoredValue() {
        // Set before the chart opens, so the chart reads 2 when it is created.
        BaseSingleUser.getInstance().setChartMin(2);
        ReplyChartActivity2 chart = openChart(signIn(MONITOR_DOCTOR), 0);
        assertEquals(2, field(chart.getBinding().newRecordView, "mMinCount"));
        chart.getBinding().ivTitleSetting.performClick();
        PreviewSettingActivity setting = next(chart, PreviewSettingActivity.class);
        // Saving without picking keeps 2, showing that the picker opened on the stored value.
        setting.findViewById(R.id.stv_save).performClick();
        assertEquals(2, BaseSingleUser.getInstance().getChartMin());
    }

    // ---- helpers ----

    /**
     * The report tab, loaded off screen with the home screen, reloads its waiting page as it comes
     * forward: this waits for both loads, so that no answer is still on its way.
     */
    private ReportFragment openReportTab(HomeActivity home) {
        // The report fragment already exists after sign-in, because the home screen loads it off
        // screen.
        ReportFragment report = child(home.getSupportFragmentManager(), ReportFragment.class);
        RecyclerView waitList = child(report, WaitReplyFragment.class).getBinding().rvWait;
        // Navigation row 1 is the report tab. Tapping it causes the second load, which reloadedBy
        // waits out.
        reloadedBy(waitList, () -> clickRow(home.getBinding().rvHomeNavigation, 1));
        return report;
    }

    /** Taps the reply button of a waiting row and returns the chart screen it opens. */
    private ReplyChartActivity2 openChart(HomeActivity home, int row) {
        ReportFragment report = openReportTab(home);
        RecyclerView waitList = child(report, WaitReplyFragment.class).getBinding().rvWait;
        // The row's btn_reply opens the chart, not the row itself.
        row(waitList, row).findViewById(R.id.btn_reply).performClick();
        return next(home, ReplyChartActivity2.class);
    }

    /** A touch lifted from the chart shows the popup; its button opens the reply screen. */
    private DataReplyActivity openReplyFromPopup(ReplyChartActivity2 chart) {
        // The chart must finish loading before the touch, so that the tap lands on drawn data.
        waitUntil("chart loaded", () -> !chart.isShowDialog());
        NRecordView view = chart.getBinding().newRecordView;
        // A down and an up at (10, 10), 50 ms apart, make one tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        // Robolectric keeps the latest popup the app has shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // sll_bottom is the popup control that opens the reply screen.
        popup.getContentView().findViewById(R.id.sll_bottom).performClick();
        DataReplyActivity reply = next(chart, DataReplyActivity.class);
        // Waits for the record request, so callers find the tabs filled.
        waitUntil("record loaded", () -> !reply.isShowDialog());
        return reply;
    }

    /** Brings the replied page forward, as openReportTab the waiting one. */
    private static RecyclerView openRepliedTab(ReportFragment report) {
        RecyclerView replied = child(report, AlreadyReplyFragment.class).getBinding().rvAlready;
        // Row 1 of rvReportTab is the replied page.
        reloadedBy(replied, () -> clickRow(report.getBinding().rvReportTab, 1));
        return replied;
    }

    /** Waits for a page's first 10 rows, runs the action and waits for the page's next load. */
    private static void reloadedBy(RecyclerView list, Runnable action) {
        waitForRows(list, 10);
        // The first item is kept by identity. The check below compares references, so even an
        // equal new object counts as a reload.
        Object first = item(list, 0, Object.class);
        action.run();
        // Both conditions are needed, since the count is already 10 before the reload starts.
        waitUntil("page reloaded", () -> list.getAdapter().getItemCount() == 10
                && item(list, 0, Object.class) != first);
    }

    /** Fills the search dialog from the title bar's right icon, taps the buttons, confirms. */
    private static void search(ReportFragment report, String name, String serialNo, int... buttons) {
        // Child 2 of the title bar is its right icon.
        report.getTitleBar().getChildAt(2).performClick();
        // The search dialog is recognised by its 数据状态 label.
        Dialog dialog = waitForDialogWith("数据状态");
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_serial_no)).setText(serialNo);
        for (int button : buttons) {
            dialog.findViewById(button).performClick();
        }
        // Confirming and then running idle lets the search request start before the caller waits
        // on rows.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    private JSONObject record(String id) {
        // Returns the live object from the server's list, so changing it changes what the server
        // answers.
        for (Object o : server().data().getJSONArray("monitorRecords")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no record " + id);
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        return child(parent.getChildFragmentManager(), type);
    }

    /**
     * Returns the first attached fragment of the type. It throws if there is none.
     */
    private static <F extends Fragment> F child(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Pulls the list down (refresh) or up (load more) once the last pull has settled. */
    private static void pull(SmartRefreshLayout layout, boolean refresh) {
        // autoRefresh and autoLoadMore return false unless the layout is at rest, which the assert
        // below would catch.
        waitUntil("refresh layout at rest", () -> layout.getState() == RefreshState.None);
        assertTrue(refresh ? layout.autoRefresh() : layout.autoLoadMore());
    }

    private static void waitForRows(RecyclerView list, int rows) {
        // Waits for exactly this count, not at least this many.
        waitUntil(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        // The extra idle lets the rows be bound before they are read.
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T item(RecyclerView list, int position, Class<T> type) {
        // Unchecked: the adapter must be an AppAdapter. Passing Object.class accepts any item.
        return ((AppAdapter<T>) list.getAdapter()).getItem(position);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first creates the holder, since a row off screen has none.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    private static int readingCount(ReplyHealthDataFragment fragment) {
        // Counts the items in the readings adapter's data list.
        return ((BaseQuickAdapter<?, ?>) fragment.getBinding().rvList.getAdapter()).getData().size();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Object field(Object owner, String name) {
        try {
            // Only fields declared on the runtime class itself are found, not those inherited from
            // superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
