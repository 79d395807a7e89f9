/*
 * Builds each dialog, the picker layout manager and the two navigation adapters inside a bare
 * activity and drives them by clicks and looper time instead of through the app's screens. Each
 * test gets a fresh activity from setUp, and idle() advances the main looper so posted layout and
 * show steps have run before the checks. The update download is served by a local MockWebServer
 * and the test polls the looper until the success callback fires; the picker runs on RowAdapter,
 * whose rows have an exact pixel height so measured sizes can be compared with fixed numbers.
 */
package com.ellazo.doctor.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.adapter.NavigationAdapter;
import com.ellazo.doctor.ui.adapter.TabAdapter;
import com.ellazo.doctor.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * Rules of the dialogs, the wheel picker and the navigation adapters that the screens rest on:
 * the search dialog's time range (DateTimeDialog hands over what TimeUtils reads), the chart
 * setting (the centred row is the picked one), the update flow (a forced update cannot be closed;
 * the download ends in the installer) and the home tabs (selection follows the listener).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {

    /**
     * Host for the dialogs and views, rebuilt before every test so nothing shown in one test is
     * left for the next.
     */
    private Activity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        // Advances the main looper's clock by 200 ms and runs every task due in that span, such as
        // posted layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void dateTimeDialogHandsOverTheCentredTimeAsTimeUtilsReadsIt() {
        // Each field after the year is padded to two digits: month 2, day 9, hour 7, minute 5 and
        // second 3 give 02-09 07:05:03.
        assertEquals("2024-02-09 07:05:03", DateTimeDialog.format(2024, 2, 9, 7, 5, 3));

        List<String> times = new ArrayList<>();
        // A one-element array lets the anonymous listener store its result while the captured
        // variable stays effectively final.
        int[][] numbers = new int[1][];
        // The lower bound is cut to whole seconds because the handed-over text has no
        // milliseconds; 1700000000123 becomes 1700000000000, so a time read back from that same
        // second still passes the check.
        long before = System.currentTimeMillis() / 1000 * 1000;
        DateTimeDialog.Builder builder = new DateTimeDialog.Builder(mActivity)
                .setSelectListener(new DateTimeDialog.OnSelectListener() {
                    @Override
                    public void onSelectTime(BaseDialog dialog, String time) {
                        times.add(time);
                    }

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute, int second) {
                        numbers[0] = new int[]{year, month, day, hour, minute, second};
                    }
                });
        builder.show();
        idle();
        builder.findViewById(R.id.tv_ui_confirm).performClick();
        long after = System.currentTimeMillis();

        // The wheels open on the current time, which confirm hands over unchanged.
        assertEquals(1, times.size());
        String time = times.get(0);
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Parsing the text back to milliseconds and finding it between the two clock readings
        // shows the wheels opened on the current time.
        long millis = TimeUtils.convertLong(time);
        assertTrue(time, millis >= before && millis <= after);
        int[] n = numbers[0];
        // Both callbacks must describe the same moment: the six numbers from onSelected format to
        // the text onSelectTime received.
        assertEquals(time, DateTimeDialog.format(n[0], n[1], n[2], n[3], n[4], n[5]));
        assertFalse(builder.isShowing());
    }

    @Test
    public void pickerMakesRoomForMaxItemRowsAndPicksTheCentredRow() {
        RecyclerView view = new RecyclerView(mActivity);
        PickerLayoutManager manager = new PickerLayoutManager.Builder(mActivity).build();
        // -2 is a position no row can have, so the final check can tell that the listener actually
        // ran.
        int[] picked = {-2};
        manager.setOnPickerListener((recyclerView, position) -> picked[0] = position);
        view.setLayoutManager(manager);
        view.setAdapter(new RowAdapter(10, 40));
        mActivity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        idle();

        // Three rows high, padded so that the first row sits in the middle.
        assertEquals(120, view.getHeight());
        assertEquals(40, view.getPaddingTop());
        assertEquals(40, view.getPaddingBottom());
        assertEquals(0, manager.getPickedPosition());

        view.scrollToPosition(6);
        idle();
        assertEquals(6, manager.getPickedPosition());

        // A scroll comes to rest with a row in the middle, which the listener is told.
        view.smoothScrollToPosition(2);
        // Three seconds of looper time let the smooth scroll and its settling run to the end
        // before the picked position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, manager.getPickedPosition());
        assertEquals(2, picked[0]);
    }

    @Test
    public void forcedUpdateHasNoCloseAndOptionalUpdateHas() {
        UpdateDialog.Builder forced = new UpdateDialog.Builder(mActivity)
                .setVersionName("V1.4.0")
                .setUpdateLog("修复问题")
                .setForceUpdate(true);
        forced.show();
        assertEquals(View.GONE, forced.findViewById(R.id.iv_update_close).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.tv_update_close).getVisibility());
        // A forced update is also not cancelable, so the back key cannot dismiss it.
        assertFalse(shadowOf(forced.getDialog()).isCancelable());
        forced.dismiss();

        UpdateDialog.Builder optional = new UpdateDialog.Builder(mActivity).setForceUpdate(false);
        optional.show();
        assertEquals(View.VISIBLE, optional.findViewById(R.id.iv_update_close).getVisibility());
        assertTrue(shadowOf(optional.getDialog()).isCancelable());
        optional.findViewById(R.id.tv_update_close).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void updateDownloadsTheApkAndOpensTheInstallerThroughTheProvider() throws Exception {
        // Each byte is its index cast to byte, so the body cycles through all 256 values and a
        // truncated or padded file fails the byte-by-byte comparison.
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        MockWebServer server = new MockWebServer();
        // One queued response holds the APK bytes for the single download request.
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        server.start();
        try {
            int[] calls = new int[2];
            UpdateDialog.Builder builder = new UpdateDialog.Builder(mActivity)
                    .setForceUpdate(true)
                    .setDownloadUrl(server.url("/app.apk").toString())
                    .setDownloadCallBack(new UpdateDialog.OnDownload() {
                        @Override
                        public void onClick() {
                            calls[0]++;
                        }

                        @Override
                        public void onDownloadSuccess() {
                            calls[1]++;
                        }
                    });
            builder.show();
            builder.findViewById(R.id.tv_update_update).performClick();
            assertEquals(1, calls[0]);
            // The loop keeps running main-looper tasks and sleeping briefly until
            // onDownloadSuccess has fired or ten seconds have passed, so the download can finish
            // while the main thread is not blocked.
            long deadline = System.currentTimeMillis() + 10_000;
            while (calls[1] == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, calls[1]);

            Intent install = shadowOf(mActivity).getNextStartedActivity();
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is handed over as a content URI under the app's ".provider" authority, with
            // read permission granted so the installer can open it.
            assertEquals(mActivity.getPackageName() + ".provider", install.getData().getAuthority());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

            File saved = new File(mActivity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                    UpdateDialog.APK_NAME);
            // The file saved in the app's external downloads folder must hold exactly the bytes
            // the server sent.
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            // A forced update stays on screen after handing over to the installer.
            assertTrue(builder.isShowing());
        } finally {
            // Shutting the server down in finally frees it even when an assertion above fails.
            server.shutdown();
        }
    }

    @Test
    public void messageDialogClosesOnEitherButtonAndHidesANullCancel() {
        int[] confirmed = new int[1];
        MessageDialog.Builder builder = new MessageDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("上传成功")
                .setCancel(null)
                .setListener(dialog -> confirmed[0]++);
        builder.show();
        // A null cancel text hides the cancel button entirely.
        assertEquals(View.GONE, builder.findViewById(R.id.tv_ui_cancel).getVisibility());
        assertEquals("上传成功", builder.getMessageView().getText().toString());
        // Confirm both runs the listener once and closes the dialog.
        builder.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(builder.isShowing());
    }

    @Test
    public void navigationAndTabsMoveTheSelectionOnlyWhenTheListenerAgrees() {
        FrameLayout root = new FrameLayout(mActivity);
        mActivity.setContentView(root);

        NavigationAdapter navigation = new NavigationAdapter(mActivity);
        for (String text : new String[]{"首页", "报告", "我的"}) {
            navigation.addItem(new NavigationAdapter.MenuItem(text, new ColorDrawable()));
        }
        List<Integer> asked = new ArrayList<>();
        // The listener is asked before the selection moves and refuses position 2, so a click
        // there must leave the old selection in place.
        navigation.setOnNavigationListener(position -> {
            asked.add(position);
            return position != 2;
        });
        RecyclerView bar = new RecyclerView(mActivity);
        bar.setAdapter(navigation);
        // A fixed 300 px width gives the bar a definite size for its grid to split.
        root.addView(bar, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle();
        // The test sets no layout manager; the adapter supplies a grid whose span count equals the
        // number of items, here three.
        assertEquals(3, ((GridLayoutManager) bar.getLayoutManager()).getSpanCount());
        assertSelected(bar, 0);

        bar.getChildAt(1).performClick();
        idle();
        assertSelected(bar, 1);
        bar.getChildAt(2).performClick();
        idle();
        assertSelected(bar, 1);
        // Position 0, selected from the start, is never offered to the listener; only the two
        // clicks are.
        assertEquals(List.of(1, 2), asked);

        // Tabs added after the adapter is set still share the width.
        TabAdapter tabs = new TabAdapter(mActivity);
        RecyclerView strip = new RecyclerView(mActivity);
        strip.setAdapter(tabs);
        root.addView(strip, new FrameLayout.LayoutParams(300, 44));
        tabs.addItem("待回复");
        tabs.addItem("已回复");
        tabs.setOnTabListener((recyclerView, position) -> true);
        idle();
        assertEquals(2, ((GridLayoutManager) strip.getLayoutManager()).getSpanCount());
        strip.getChildAt(1).performClick();
        idle();
        // Only the clicked tab shows its underline; the other keeps it INVISIBLE, which still
        // holds its space in the layout.
        assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.v_tab_design_line).getVisibility());
        assertEquals(View.INVISIBLE, strip.getChildAt(0).findViewById(R.id.v_tab_design_line).getVisibility());
    }

    /**
     * Checks every attached child: the icon is selected and the title uses color_main exactly when
     * its index is the selected one.
     */
    private void assertSelected(RecyclerView bar, int selected) {
        int main = ContextCompat.getColor(mActivity, R.color.color_main);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            assertEquals(i == selected, item.findViewById(R.id.iv_home_navigation_icon).isSelected());
            TextView title = item.findViewById(R.id.tv_home_navigation_title);
            assertEquals(i == selected, title.getCurrentTextColor() == main);
        }
    }

    /** Rows of a fixed height in pixels. */
    private static final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int mCount;
        private final int mHeight;

        RowAdapter(int count, int height) {
            mCount = count;
            mHeight = height;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // MATCH_PARENT width with a fixed pixel height makes every row exactly mHeight tall,
            // which the picker's size checks rely on.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }
}
