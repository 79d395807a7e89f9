/*
 * Signs in as the monitoring doctor, opens the physiological or jaundice list from the dashboard
 * grid and drives the reply flows against the server, which is seeded from its data file and reset
 * before each test. A HealthPageActivity holds two HealthListFragment tabs in a view pager, tab 0
 * for uploads waiting for a reply and tab 1 for replied ones; the helpers at the end reach each
 * tab's RecyclerView and refresh layout through the pager adapter. Several tests change the
 * server's live records through server().data() to make a list page, fail, come back empty or
 * refuse a reply. Row clicks lay the list out first so view holders exist, and every check on
 * server answers goes through waitUntil because they arrive on network threads.
 */
package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.activity.HdReplyActivity;
import com.ellazo.doctor.ui.activity.HdWaitReplyActivity;
import com.ellazo.doctor.ui.activity.HealthPageActivity;
import com.ellazo.doctor.ui.activity.HealthReplyActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.adapter.HealthPageAdapter;
import com.ellazo.doctor.ui.fragment.HealthListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

/** The physiological and jaundice lists from the dashboard, their replies and replied views. */
public class HealthJobsTest extends AppTestCase {

    /** Dashboard positions of the seeded functions (0 monitoring, 1 jaundice, 2 physiological). */
    private static final int JAUNDICE = 1;
    private static final int PHYSIOLOGICAL = 2;

    @Test
    public void dashboardOpensBothListsWithWaitingAndRepliedTabs() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        // The title comes from the dashboard function that was clicked.
        HealthPageActivity health = openFromDashboard(home, PHYSIOLOGICAL);
        assertEquals("生理参数", health.getTitle().toString());
        // Both tabs load on their own; the counts are the seeded ones, 5 waiting and 2 replied
        // uploads.
        waitUntil("both lists", () -> rows(health, 0).getAdapter().getItemCount() == 5
                && rows(health, 1).getAdapter().getItemCount() == 2);

        // Reopening from the same home screen works because next() takes the next started intent
        // that names HealthPageActivity and skips any other.
        HealthPageActivity jaundice = openFromDashboard(home, JAUNDICE);
        assertEquals("黄疸", jaundice.getTitle().toString());
        // Jaundice seeds 4 waiting and 2 replied readings.
        waitUntil("both lists", () -> rows(jaundice, 0).getAdapter().getItemCount() == 4
                && rows(jaundice, 1).getAdapter().getItemCount() == 2);
    }

    @Test
    public void physiologicalReplyShowsAsRepliedWithTheAdvice() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), PHYSIOLOGICAL);
        waitUntil("rows", () -> rows(page, 0).getAdapter().getItemCount() == 5);
        click(rows(page, 0), 3);                // 3003: 赵丽娜, pregnant, all four readings
        // The row click starts HealthReplyActivity for that upload; next() waits for the intent
        // and launches it.
        HealthReplyActivity wait = next(page, HealthReplyActivity.class);
        View screen = wait.getWindow().getDecorView();
        // A pregnant woman's upload: her readings and her visit history.
        waitUntil("her history", () -> findText(screen, "血压偏高，予以观察") != null);
        // The pregnant-woman heading checked last is the one absent from the non-pregnant upload
        // in uploadViewsFollowPregnancyAndReplyState.
        assertNotNull(findText(screen, "赵丽娜(FM0004)"));
        assertNotNull(findText(screen, "146"));
        assertNotNull(findText(screen, "36.9℃"));
        assertNotNull(findText(screen, "孕妇信息"));

        // The reply button opens an input dialog; the text goes in before the publish button is
        // pressed.
        wait.getBinding().btnReply.performClick();
        Dialog input = waitForDialogWith("回复内容");
        ((EditText) input.findViewById(R.id.et_reply_content)).setText("血压偏高，请低盐饮食");
        clickInDialog(input, "发布");
        // After the server accepts the reply a success dialog appears, and confirming it finishes
        // the screen.
        clickInDialog(waitForDialogWith("回复成功"), "确定");
        assertTrue(wait.isFinishing());

        RecyclerView replied = rows(page, 1);
        // The replied tab is refreshed by hand here; the new reply raises its count from 2 to 3.
        list(page, 1).getBinding().refreshLayout.autoRefresh();
        waitUntil("its reply in the replied list", () -> replied.getAdapter().getItemCount() == 3);
        // Row 0 of the replied list is the reply just written.
        click(replied, 0);
        HealthReplyActivity advice = next(page, HealthReplyActivity.class);
        // The advice arrives after the screen opens, so the test waits for the content text first.
        waitUntil("the advice", () -> advice.getBinding().tvContent.getText().length() > 0);
        assertEquals("医生建议", advice.getTitle().toString());
        assertEquals("王敏", advice.getBinding().tvDoctorName.getText().toString());
        assertEquals("血压偏高，请低盐饮食", advice.getBinding().tvContent.getText().toString());
    }

    @Test
    public void jaundiceReplyWithStatusShowsDoctorReplyAndTrend() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), JAUNDICE);
        waitUntil("rows", () -> rows(page, 0).getAdapter().getItemCount() == 4);
        // Newest first: 506 (baby 401, lower than her previous reading).
        click(rows(page, 0), 0);
        // Jaundice rows open HdWaitReplyActivity instead of the physiological reply screen.
        HdWaitReplyActivity wait = next(page, HdWaitReplyActivity.class);
        View screen = wait.getWindow().getDecorView();
        // The baby and the reading come from two requests, in either order.
        waitUntil("the baby and the reading", () -> findText(screen, "周小宝") != null && findText(screen, "9.6") != null);

        // dlRisk picks the risk status, which the replied view later shows as its status text.
        wait.getBinding().dlRisk.performClick();
        EditText text = wait.getBinding().etContent;
        text.setText("较前下降，");
        text.getText().append("&");            // the input rule keeps out what it does not allow
        text.getText().append("三天后复测");
        // Only allowed text remains: the '&' was dropped and the two appended parts joined.
        assertEquals("较前下降，三天后复测", text.getText().toString());
        // Jaundice replies are published from the screen itself, with no input dialog, and lead
        // straight to the success dialog.
        wait.getBinding().btnPublish.performClick();
        clickInDialog(waitForDialogWith("回复成功"), "确定");
        assertTrue(wait.isFinishing());

        RecyclerView replied = rows(page, 1);
        list(page, 1).getBinding().refreshLayout.autoRefresh();
        // The replied jaundice tab also grows from 2 to 3 after a manual refresh.
        waitUntil("its reply in the replied list", () -> replied.getAdapter().getItemCount() == 3);
        click(replied, 0);
        HdReplyActivity view = next(page, HdReplyActivity.class);
        waitUntil("the reply", () -> view.getBinding().tvContent.getText().length() > 0);
        assertEquals("王敏", view.getBinding().tvDoctorName.getText().toString());
        assertEquals("较前下降，三天后复测", view.getBinding().tvContent.getText().toString());
        assertEquals("风险", view.getBinding().statusView.getText().toString());
        // The trend arrow shows because this reading is lower than the baby's previous one; a
        // first reading hides it.
        assertEquals(View.VISIBLE, view.getBinding().jAverage.findViewById(R.id.iv_right_arrow).getVisibility());
        // The baby comes from a separate request and may arrive after the reply text.
        waitUntil("the baby", () -> findText(view.getWindow().getDecorView(), "周小宝") != null);
    }

    /** Ten rows a page, more while fewer rows than the total, then none; refresh starts over. */
    @Test
    public void listsPageByTenAndRefreshFromTheFirstPage() {
        // Twelve clones of the second seeded record, with fresh ids 3100 to 3111, keep its waiting
        // status, so the waiting tab grows from 5 to 17 rows.
        JSONArray records = server().data().getJSONArray("healthRecords");
        for (int i = 0; i < 12; i++) {
            // Cloned so each copy is a separate object and changing its id leaves the original
            // record untouched.
            JSONObject copy = records.getJSONObject(1).clone();
            copy.put("id", String.valueOf(3100 + i));
            records.add(copy);
        }
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), PHYSIOLOGICAL);
        RecyclerView wait = rows(page, 0);
        SmartRefreshLayout refresh = list(page, 0).getBinding().refreshLayout;
        // The first page holds ten of the 17 waiting rows.
        waitUntil("page 1", () -> wait.getAdapter().getItemCount() == 10);

        // autoLoadMore returns true when it starts a load; page 2 brings the remaining 7, so 10 +
        // 7 = 17.
        assertTrue(refresh.autoLoadMore());
        waitUntil("page 2", () -> wait.getAdapter().getItemCount() == 17);
        // Waiting for RefreshState.None lets the load finish, so the next autoLoadMore starts from
        // an idle layout.
        waitUntil("idle", () -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitUntil("idle", () -> refresh.getState() == RefreshState.None);
        // With all 17 rows shown the layout has no more pages, so autoLoadMore starts nothing and
        // returns false.
        assertFalse("all 17 shown: no more pages", refresh.autoLoadMore());
        assertEquals(17, wait.getAdapter().getItemCount());

        assertTrue(refresh.autoRefresh());
        // A refresh asks for the first page again, so the list drops back to ten rows.
        waitUntil("page 1 again", () -> wait.getAdapter().getItemCount() == 10);
        waitUntil("idle", () -> refresh.getState() == RefreshState.None);
        // After the refresh loading more is allowed again, as 10 is fewer than 17.
        assertTrue("a refresh allows more pages again", refresh.autoLoadMore());
    }

    /** An empty list shows the empty state; a failed one the error state, whose retry reloads. */
    @Test
    public void emptyAndFailedListsShowTheirStateAndRetry() {
        JSONArray records = server().data().getJSONArray("jaundiceRecords");
        // doStatus 1 marks a replied record, so removing them all leaves the replied tab with
        // nothing to show.
        records.removeIf(j -> ((JSONObject) j).getIntValue("doStatus") == 1);
        // The copy points at baby 499, which the server has no baby for.
        JSONObject orphan = records.getJSONObject(0).clone();
        orphan.put("babyId", "499");
        records.add(orphan);                    // a row the server cannot answer

        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), JAUNDICE);
        View waiting = list(page, 0).getBinding().layoutStatus;
        // The failed baby lookup turns the whole waiting tab into the error state, not a partial
        // list.
        waitUntil("error state", () -> findText(waiting, "请求出错") != null);
        View replied = list(page, 1).getBinding().layoutStatus;
        waitUntil("empty state", () -> findText(replied, "暂无数据") != null);

        // With the orphan gone, the retry button reloads the tab: its 4 rows return and the error
        // hint disappears.
        records.remove(orphan);
        waiting.findViewById(R.id.iv_status_retry).performClick();
        waitUntil("rows after retry", () -> rows(page, 0).getAdapter().getItemCount() == 4);
        assertNull(findText(waiting, "请求出错"));
    }

    /** A recycled card shows only its own glucose readings. */
    @Test
    public void recycledHealthCardShowsOnlyItsOwnReadings() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), PHYSIOLOGICAL);
        RecyclerView wait = rows(page, 0);
        waitUntil("rows", () -> wait.getAdapter().getItemCount() == 5);
        HealthPageAdapter adapter = (HealthPageAdapter) wait.getAdapter();
        // A holder made by hand outside the list, so one holder can be bound to two rows in turn
        // as recycling does.
        BaseViewHolder holder = adapter.createViewHolder(wait, 0);
        adapter.bindViewHolder(holder, 4);      // 3002: two glucose readings
        assertEquals("早餐后2h8.6", ((TextView) holder.getView(R.id.tv_sugar_2)).getText().toString());
        adapter.bindViewHolder(holder, 0);      // 3006: one
        // After rebinding to a row with one reading, the second glucose view must be empty again.
        assertEquals("空腹3.6", ((TextView) holder.getView(R.id.tv_sugar_1)).getText().toString());
        assertEquals("", ((TextView) holder.getView(R.id.tv_sugar_2)).getText().toString());
    }

    /**
     * A woman who is not pregnant gets user info and no history; a replied upload of a pregnant
     * woman without visits shows the advice and the empty history hint.
     */
    @Test
    public void uploadViewsFollowPregnancyAndReplyState() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), PHYSIOLOGICAL);
        waitUntil("rows", () -> rows(page, 0).getAdapter().getItemCount() == 5);
        click(rows(page, 0), 1);                // 3005: 周婷, after childbirth
        HealthReplyActivity user = next(page, HealthReplyActivity.class);
        View screen = user.getWindow().getDecorView();
        // The temperature text shows the upload has loaded before the headings are checked.
        waitUntil("the upload", () -> findText(screen, "37.8℃") != null);
        // A woman who is not pregnant gets the user-info heading and neither the pregnancy counts
        // nor the history section.
        assertNotNull(findText(screen, "用户信息"));
        assertNull(findText(screen, "孕次/产次"));
        assertNull(findText(screen, "病史记录"));
        // A waiting upload keeps its reply button visible.
        assertEquals(View.VISIBLE, user.getBinding().btnReply.getVisibility());

        waitUntil("replied rows", () -> rows(page, 1).getAdapter().getItemCount() == 2);
        click(rows(page, 1), 1);                // 3004: 孙悦, pregnant, no visits
        HealthReplyActivity advice = next(page, HealthReplyActivity.class);
        View adviceScreen = advice.getWindow().getDecorView();
        // The history section shows its empty hint when she has no visits.
        waitUntil("empty history", () -> findText(adviceScreen, "暂无数据") != null);
        assertEquals("李静", advice.getBinding().tvDoctorName.getText().toString());
        assertEquals("血氧略低，请注意休息，必要时吸氧。", advice.getBinding().tvContent.getText().toString());
        assertNotNull(findText(adviceScreen, "93%"));
        assertNotNull(findText(adviceScreen, "孕妇信息"));
        // A replied upload hides the bottom buttons, so it cannot be answered a second time.
        assertEquals(View.GONE, advice.getBinding().llBottomBtn.getVisibility());
    }

    /** A reply the server turns down (replied meanwhile) closes the wait and keeps the screen. */
    @Test
    public void refusedPhysiologicalReplyKeepsTheScreen() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), PHYSIOLOGICAL);
        waitUntil("rows", () -> rows(page, 0).getAdapter().getItemCount() == 5);
        // Clicks the row's own reply button rather than the row; it opens the same reply screen.
        click(rows(page, 0), 0, R.id.btn_reply); // 3006
        HealthReplyActivity wait = next(page, HealthReplyActivity.class);
        // Waits until loading is over and the bottom bar shows, so the reply button is reachable.
        waitUntil("the upload", () -> !wait.isShowDialog() && wait.getBinding().llBottomBtn.isShown());
        // Marking the record replied on the server only now makes the publish below be refused.
        record("healthRecords", "3006").put("doStatus", 1);

        wait.getBinding().btnReply.performClick();
        Dialog input = waitForDialogWith("回复内容");
        ((EditText) input.findViewById(R.id.et_reply_content)).setText("请复测");
        clickInDialog(input, "发布");
        // The input dialog was replaced by the wait dialog, so the reply did go to the server.
        assertNotSame("the wait dialog opened", input, latestDialog());
        waitUntil("the wait to close", () -> !wait.isShowDialog());
        // The refusal closes the wait, but the screen is not finished.
        assertFalse(wait.isFinishing());
    }

    /** Empty text is refused with a toast before any request; without a choice the status is normal. */
    @Test
    public void jaundiceReplyNeedsTextAndDefaultsToNormal() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), JAUNDICE);
        waitUntil("rows", () -> rows(page, 0).getAdapter().getItemCount() == 4);
        // The reply button of row 1 opens reading 505.
        click(rows(page, 0), 1, R.id.btn_reply); // 505
        HdWaitReplyActivity wait = next(page, HdWaitReplyActivity.class);
        waitUntil("the readings", () -> !wait.isShowDialog());
        // Kept to read the fields the server writes when the reply is accepted.
        JSONObject record = record("jaundiceRecords", "505");

        wait.getBinding().btnPublish.performClick();
        // With the text empty, publish shows only a toast and opens no wait dialog, so no request
        // is sent.
        assertEquals("请输入回复内容", latestToast());
        assertFalse(wait.isShowDialog());

        wait.getBinding().etContent.setText("请尽快到院复查");
        wait.getBinding().btnPublish.performClick();
        clickInDialog(waitForDialogWith("回复成功"), "确定");
        assertEquals(1, record.getIntValue("doStatus"));
        // healthStatus 0 is what is stored when no risk choice was made, the value the replied
        // view shows as normal.
        assertEquals(0, record.getIntValue("healthStatus"));
    }

    /** A baby's first reading has no trend; a refused reply closes the wait and keeps the screen. */
    @Test
    public void firstReadingHasNoTrendAndRefusedReplyKeepsTheScreen() {
        HealthPageActivity page = openFromDashboard(signIn(MONITOR_DOCTOR), JAUNDICE);
        waitUntil("replied rows", () -> rows(page, 1).getAdapter().getItemCount() == 2);
        click(rows(page, 1), 1);                // 501: baby 401's first reading
        HdReplyActivity view = next(page, HdReplyActivity.class);
        waitUntil("the reply", () -> view.getBinding().tvContent.getText().length() > 0);
        // A first reading shows the normal status and hides the trend arrow, having no earlier
        // reading to compare with.
        assertEquals("正常", view.getBinding().statusView.getText().toString());
        assertEquals(View.GONE, view.getBinding().jAverage.findViewById(R.id.iv_right_arrow).getVisibility());

        click(rows(page, 0), 0);                // 506
        HdWaitReplyActivity wait = next(page, HdWaitReplyActivity.class);
        waitUntil("the readings", () -> !wait.isShowDialog());
        // Marked replied on the server after the screen loaded, so this publish is refused.
        record("jaundiceRecords", "506").put("doStatus", 1);
        wait.getBinding().etContent.setText("继续观察");
        wait.getBinding().btnPublish.performClick();
        // The wait dialog opens as soon as publish is pressed, before the server answers.
        assertTrue(wait.isShowDialog());
        waitUntil("the wait to close", () -> !wait.isShowDialog());
        assertFalse(wait.isFinishing());
    }

    // ---- helpers ----

    private HealthPageActivity openFromDashboard(HomeActivity home, int position) {
        RecyclerView index = home.findViewById(R.id.rv_index);
        // The dashboard adapter fills in asynchronously; the wait ends once it has a row at the
        // position.
        waitUntil("dashboard", () -> index.getAdapter() != null && index.getAdapter().getItemCount() > position);
        click(index, position);
        return next(home, HealthPageActivity.class);
    }

    /** The server's live record of the list with the id. */
    private static JSONObject record(String list, String id) {
        // A linear search over the server's live JSON; changes made to the returned object shape
        // the server's later answers.
        JSONArray records = server().data().getJSONArray(list);
        for (int i = 0; i < records.size(); i++) {
            if (id.equals(records.getJSONObject(i).getString("id"))) {
                return records.getJSONObject(i);
            }
        }
        // An AssertionError fails the test with the list and id named.
        throw new AssertionError("no record " + id + " in " + list);
    }

    private static HealthListFragment list(HealthPageActivity page, int tab) {
        // getItem on the page's pager adapter gives the tab's fragment: tab 0 the waiting list,
        // tab 1 the replied list.
        com.ellazo.base.FragmentPagerAdapter<?> adapter =
                (com.ellazo.base.FragmentPagerAdapter<?>) page.getBinding().vpReport.getAdapter();
        return (HealthListFragment) adapter.getItem(tab);
    }

    private static RecyclerView rows(HealthPageActivity page, int tab) {
        return list(page, tab).getBinding().rvList;
    }

    /** Clicks a row as the doctor taps it (laid out first, as the screen shows it). */
    private static void click(RecyclerView rv, int position) {
        click(rv, position, View.NO_ID);
    }

    /** Clicks the view of the row with the id, or the row itself for View.NO_ID. */
    private static void click(RecyclerView rv, int position, int id) {
        // Measures and lays the list out at 1080 by 20000 px; without a layout pass it has no view
        // holders for the rows these tests click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Null when the position is not laid out; the assertion names the row.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        (id == View.NO_ID ? holder.itemView : holder.itemView.findViewById(id)).performClick();
        // Runs the work the click posted on the main looper before the caller goes on.
        idle();
    }
}
