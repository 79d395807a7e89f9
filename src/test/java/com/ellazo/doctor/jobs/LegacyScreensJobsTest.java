/*
 * Runs the older activities against the test server after a login: the waiting and replied lists
 * in IndexActivity, replying to a waiting record from its chart, viewing a replied record, and the
 * search and replay screens. Most tests wait for server answers with waitUntil, because lists and
 * detail views fill in asynchronously. They then check both the screens and the server's own
 * monitorRecords data, which record() looks up by id. Activities started for a result get their
 * results back through returnResult. Later tests cover paging, ended sessions, form validation and
 * a refused reply.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.activity.IndexActivity;
import com.ellazo.doctor.ui.activity.RecordChartActivity;
import com.ellazo.doctor.ui.activity.RecordViewActivity;
import com.ellazo.doctor.ui.activity.ReplayActivity;
import com.ellazo.doctor.ui.activity.ReplyChartActivity;
import com.ellazo.doctor.ui.activity.ReplyPutActivity;
import com.ellazo.doctor.ui.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The older screens, started by their intents after a login — IndexActivity's waiting and
 * replied lists, a waiting record's chart and reply, a replied record's details and chart, and
 * the search and replay screens.
 */
public class LegacyScreensJobsTest extends AppTestCase {

    @Test
    public void indexListsWaitingAndRepliedRecords() {
        IndexActivity index = openIndex();
        RecyclerView wait = index.findViewById(R.id.reclWaitDataList);
        // The adapter fills only after the server answers, so the count is polled instead of read
        // once.
        waitUntil("waiting rows", () -> wait.getAdapter().getItemCount() > 0);
        View first = row(wait, 0);
        assertEquals("陈静(FM0003)", text(first, R.id.txtName));
        assertEquals("260024", text(first, R.id.txtDataNo));
        assertEquals("待回复", text(first, R.id.txtStatus));

        // Tab 1 of this TabLayout brings up the replied list, which is a separate RecyclerView.
        select(index.findViewById(R.id.tab_tablayout), 1);
        RecyclerView replied = index.findViewById(R.id.reclFhrDataList);
        waitUntil("replied rows", () -> replied.getAdapter().getItemCount() > 0);
        View top = row(replied, 0);
        assertEquals("孙悦(FM0005)", text(top, R.id.txtName));
        assertEquals("正常", text(top, R.id.txtStatus));
        assertEquals("王敏回复  2026-12-12 09:57:02", text(top, R.id.txtReplyTime));

        // IndexActivity's own tabs sit beside the fragment container, whose fragment has tabs too.
        ViewGroup screen = (ViewGroup) index.findViewById(R.id.fragmentContainer).getParent();
        // Child 1 of that parent is taken as IndexActivity's own TabLayout. Its tab 1 puts the
        // account page into the container, which is then read through the same container id.
        select(screen.getChildAt(1), 1);
        View mine = index.findViewById(R.id.fragmentContainer);
        assertEquals("王敏", text(mine, R.id.txtUserName));
    }

    @Test
    public void waitingRecordIsRepliedFromItsChartAndTheListComesBack() {
        IndexActivity index = openIndex();
        RecyclerView wait = index.findViewById(R.id.reclWaitDataList);
        waitUntil("waiting rows", () -> wait.getAdapter().getItemCount() > 0);
        // The row's reply button starts ReplyChartActivity for that record.
        row(wait, 0).findViewById(R.id.btnReply).performClick();

        ReplyChartActivity chart = next(index, ReplyChartActivity.class);
        waitUntil("record shown", () -> text(chart.getWindow().getDecorView(), R.id.txtUpTime).length() > 0);
        assertEquals("2026-12-16 19:27:48", text(chart.getWindow().getDecorView(), R.id.txtUpTime));
        // A tap on the chart view opens a PopupWindow, and the popup's reply button starts
        // ReplyPutActivity.
        tap(chart.findViewById(R.id.recordView));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.btnReply).performClick();

        ReplyPutActivity put = next(chart, ReplyPutActivity.class);
        waitUntil("record shown", () -> text(put.getWindow().getDecorView(), R.id.txtName).length() > 0);
        // The reply needs both a status choice and a text; the validation test below checks both.
        put.findViewById(R.id.radioState1).performClick();
        ((TextView) put.findViewById(R.id.editReply)).setText("胎心基线偏快，建议复查");
        put.findViewById(R.id.btnOk).performClick();
        // The activity finishes only after the server accepts the reply, with result code 200.
        waitUntil("reply sent", put::isFinishing);
        assertEquals(200, shadowOf(put).getResultCode());

        // The server side now marks record 1024 as handled. The reply is stored URL-encoded, so it
        // is decoded before the comparison.
        JSONObject record = record("1024");
        assertEquals(1, record.getIntValue("doStatus"));
        assertEquals(1, record.getIntValue("dataStatus"));
        assertEquals("胎心基线偏快，建议复查", URLDecoder.decode(record.getString("reply"), StandardCharsets.UTF_8));

        // The chart receives the 200 result, finishes itself and starts a fresh IndexActivity.
        returnResult(chart, put);
        assertTrue(chart.isFinishing());
        IndexActivity list = next(chart, IndexActivity.class);
        RecyclerView rows = list.findViewById(R.id.reclWaitDataList);
        waitUntil("waiting rows", () -> rows.getAdapter().getItemCount() > 0);
        // The replied record has left the waiting list, so the next record now heads it.
        assertEquals("260023", text(row(rows, 0), R.id.txtDataNo));
    }

    @Test
    public void repliedRecordShowsItsDetailsAndChart() {
        IndexActivity index = openIndex();
        select(index.findViewById(R.id.tab_tablayout), 1);
        RecyclerView replied = index.findViewById(R.id.reclFhrDataList);
        waitUntil("replied rows", () -> replied.getAdapter().getItemCount() > 0);
        row(replied, 0).findViewById(R.id.btnView).performClick();

        RecordViewActivity view = next(index, RecordViewActivity.class);
        View root = view.getWindow().getDecorView();
        waitUntil("record shown", () -> text(root, R.id.txtName).length() > 0);
        assertEquals("孙悦", text(root, R.id.txtName));
        assertEquals("正常", text(root, R.id.txtStatus));
        assertEquals("胎心反应型，请保持左侧卧位休息。", text(root, R.id.txtReply));
        view.findViewById(R.id.txtViewFhr).performClick();

        RecordChartActivity chart = next(view, RecordChartActivity.class);
        // The chart gets the record's txData as an extra, so it must match the stored txData of
        // record 1015, the top replied row.
        assertEquals(record("1015").getString("txData"), chart.getIntent().getStringExtra("txData"));
    }

    @Test
    public void searchAndReplayScreensOpenAndClose() {
        SearchActivity search = launch(SearchActivity.class);
        // Tapping the risk picker shows its marker image, and confirming closes the search screen.
        search.findViewById(R.id.sp_risk).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_risk).getVisibility());
        search.findViewById(R.id.tv_confirm).performClick();
        assertTrue(search.isFinishing());

        ReplayActivity replay = launch(ReplayActivity.class);
        replay.onBackPressed();
        assertTrue(replay.isFinishing());
    }

    // ---- rules, branches and error paths ----

    /** The waiting list loads five rows at a time, the next page once its last row shows. */
    @Test
    public void waitingListPagesInFivesUntilEveryRecordIsListedOnce() {
        // The expected list holds the records with doStatus 0, newest first. Times are compared as
        // "yyyy-MM-dd HH:mm:ss" strings, whose text order matches time order; for example
        // "2026-12-16 19:27:48" sorts after "2026-12-12 09:57:02".
        List<JSONObject> waiting = new ArrayList<>();
        for (Object o : server().data().getJSONArray("monitorRecords")) {
            if (((JSONObject) o).getIntValue("doStatus") == 0) {
                waiting.add((JSONObject) o);
            }
        }
        waiting.sort(Comparator.comparing((JSONObject r) -> r.getString("upTime")).reversed());

        IndexActivity index = openIndex();
        RecyclerView wait = index.findViewById(R.id.reclWaitDataList);
        // Each poll lays the list out at full height, which shows its last row and so asks for the
        // next page. For example, 12 waiting records would take counts 5, 10, 12.
        waitUntil("all waiting rows", () -> {
            if (wait.getAdapter().getItemCount() > 0) {
                // row() asserts a holder exists, so it is only called once position 0 can exist.
                row(wait, 0);
            }
            return wait.getAdapter().getItemCount() >= waiting.size();
        });
        // Waiting for the box to close makes sure no page request is still pending. A repeated
        // page would then push the count past the expected size.
        waitUntil("loading box closed", () -> !waitingBoxShown());
        // The check is for equality, not at least, so that duplicate rows fail the test.
        assertEquals(waiting.size(), wait.getAdapter().getItemCount());
        for (int i = 0; i < waiting.size(); i++) {
            assertEquals(waiting.get(i).getString("dataNo"), text(row(wait, i), R.id.txtDataNo));
        }
    }

    /** An ended session (code 4000) leaves the list empty and closes the loading box. */
    @Test
    public void endedSessionLeavesTheListEmpty() {
        signIn(MONITOR_DOCTOR);
        // Tokens are expired after the login, so the list's first request is answered with the
        // session error.
        server().expireTokens();
        IndexActivity index = launch(IndexActivity.class);
        waitUntil("loading box closed", () -> !waitingBoxShown());
        RecyclerView wait = index.findViewById(R.id.reclWaitDataList);
        assertEquals(0, wait.getAdapter().getItemCount());
    }

    /** No reply is sent without a data status, then without a reading. */
    @Test
    public void replyNeedsAStatusAndAReading() {
        signIn(MONITOR_DOCTOR);
        // The screen is opened directly with an id extra, skipping the list and the chart.
        ReplyPutActivity put = launch(ReplyPutActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReplyPutActivity.class).putExtra("id", "1024"));
        waitUntil("record shown", () -> text(put.getWindow().getDecorView(), R.id.txtName).length() > 0);

        // With no status chosen, the first toast appears; with a status but an empty text, the
        // second one does.
        put.findViewById(R.id.btnOk).performClick();
        assertEquals("请选择数据状态！", toastText());

        put.findViewById(R.id.radioState2).performClick();
        put.findViewById(R.id.btnOk).performClick();
        assertEquals("请填写判图结果！", toastText());

        assertFalse(put.isFinishing());
        // Neither attempt reached the server, so record 1024 stays unhandled.
        assertEquals(0, record("1024").getIntValue("doStatus"));
    }

    /** A reply the server refuses keeps the reply screen open; leaving it keeps the chart open. */
    @Test
    public void refusedReplyDoesNotReturnToTheList() {
        signIn(MONITOR_DOCTOR);
        ReplyChartActivity chart = launch(ReplyChartActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReplyChartActivity.class).putExtra("id", "1015"));
        waitUntil("record shown", () -> text(chart.getWindow().getDecorView(), R.id.txtUpTime).length() > 0);
        tap(chart.findViewById(R.id.recordView));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnReply).performClick();

        ReplyPutActivity put = next(chart, ReplyPutActivity.class);
        waitUntil("record shown", () -> text(put.getWindow().getDecorView(), R.id.txtName).length() > 0);
        put.findViewById(R.id.radioState2).performClick();
        ((TextView) put.findViewById(R.id.editReply)).setText("已回复过的记录");
        put.findViewById(R.id.btnOk).performClick();
        // A refused reply never finishes the screen, so the test waits for the loading box to
        // close instead.
        waitUntil("answer", () -> !waitingBoxShown());
        assertFalse(put.isFinishing());
        // The server's dataStatus for record 1015 stays unchanged.
        assertEquals(0, record("1015").getIntValue("dataStatus"));

        // After leaving through the back image, the result handed to the chart neither finishes it
        // nor starts another screen.
        put.findViewById(R.id.imgBack).performClick();
        returnResult(chart, put);
        assertFalse(chart.isFinishing());
        assertNull(shadowOf(chart).getNextStartedActivity());
    }

    // ---- helpers ----

    private IndexActivity openIndex() {
        signIn(MONITOR_DOCTOR);
        return launch(IndexActivity.class);
    }

    /**
     * A linear scan of the server's records. A missing id fails the test with its id instead of a
     * NullPointerException.
     */
    private JSONObject record(String id) {
        for (Object o : server().data().getJSONArray("monitorRecords")) {
            JSONObject r = (JSONObject) o;
            if (id.equals(r.getString("id"))) {
                return r;
            }
        }
        throw new AssertionError("no record " + id);
    }

    /** Whether a waiting box ("…中......") still shows; Home's own dialogs may open meanwhile. */
    private static boolean waitingBoxShown() {
        // isShowing is checked on each dialog. Only a dialog containing the loading text counts,
        // so other open dialogs do not keep the wait going.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "中......") != null) {
                return true;
            }
        }
        return false;
    }

    /** The row at the position, after laying the list out tall enough to show all its rows. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows that fit within its bounds. An exact 480×4000 layout
        // therefore binds the rows past the first screen, and a null holder fails the test with
        // the position in the message.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void select(View tabs, int position) {
        ((TabLayout) tabs).getTabAt(position).select();
        // Idling lets the tab-selection listener's work run before the caller reads the new list.
        idle();
    }

    /** A short touch on the view: down and up at once, as a tap. */
    private static void tap(View view) {
        // Both events share one timestamp and the point (10, 10) inside the view, so they are read
        // as a tap and not a long press.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        idle();
    }

    /** Hands the finished activity's result to the one that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        // The caller's pending for-result request is taken so the result is paired with it;
        // receiveResult then delivers it to onActivityResult.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The text of the latest toast, also when it shows a custom view (ToastUtil). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast with a custom view is read from common_toast_tv; a toast without one falls back
        // to latestToast from the base class.
        return view == null ? latestToast() : text(view, R.id.common_toast_tv);
    }
}
