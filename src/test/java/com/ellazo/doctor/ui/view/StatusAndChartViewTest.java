package com.ellazo.doctor.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ellazo.doctor.R;
import com.ellazo.doctor.utils.lkn.Listener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The status layout the list and detail screens report their loading, empty and error states
 * through, and the fetal-monitor chart laid out in rows of the chosen minutes per row.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusAndChartViewTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GGBDoctorApp);
    }

    @Test
    public void statusLayoutShowsLoadingEmptyAndErrorOverContentAndHidesOnComplete() {
        StatusLayout layout = new StatusLayout(mContext);
        View content = new View(mContext);
        layout.addView(content);
        // Attached, so the progress bar's delayed show can run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(layout);
        assertFalse(layout.isShow());

        // Loading: only the progress bar.
        layout.show();
        layout.setLoading(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(layout.isShow());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.content_loading).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.iv_error).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.iv_status_retry).getVisibility());

        // Empty: picture, hint and a retry that hands back this layout.
        StatusLayout[] retried = new StatusLayout[1];
        layout.show();
        layout.setLoading(false);
        layout.setIcon(R.drawable.pic_doctor_null);
        layout.setHint(R.string.status_no_data);
        layout.setOnRetryListener(l -> retried[0] = l);
        assertTrue(layout.isShow());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.iv_error).getVisibility());
        TextView hint = layout.findViewById(R.id.iv_status_text);
        assertEquals(mContext.getString(R.string.status_no_data), hint.getText().toString());
        View retry = layout.findViewById(R.id.iv_status_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertSame(layout, retried[0]);

        // Error: another picture and hint; without a listener there is no retry button.
        layout.setIcon(R.drawable.pic_doctor_null_wifi);
        layout.setHint(R.string.status_layout_error_network);
        layout.setOnRetryListener(null);
        assertEquals(mContext.getString(R.string.status_layout_error_network), hint.getText().toString());
        assertEquals(View.GONE, retry.getVisibility());

        // Complete: the status view goes, the content stays.
        layout.hide();
        assertFalse(layout.isShow());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void recordViewHasOneRowPerMinutesPerRowAndCoversTheRecordLength() {
        // Ten minutes of samples, one every 500 ms.
        Listener.TimeData[] datas = new Listener.TimeData[10 * 120];
        for (int i = 0; i < datas.length; i++) {
            datas[i] = new Listener.TimeData();
            datas[i].heartRate = 130 + i % 20;
            datas[i].tocoWave = i % 100;
            datas[i].beatZd = i % 300 == 0 ? 1 : 0;
            datas[i].status1 = i == 600 ? 0x10 : 0;
        }
        NRecordView view = new NRecordView(mContext);
        view.setData(datas);

        view.setMinCount(3);
        int threePerRow = measuredHeight(view);   // 4 rows
        view.setMinCount(2);
        int twoPerRow = measuredHeight(view);     // 5 rows
        view.setMinCount(1);
        int onePerRow = measuredHeight(view);     // 10 rows
        assertTrue(onePerRow > twoPerRow && twoPerRow > threePerRow);
        assertEquals(onePerRow / 10.0, threePerRow / 4.0, 1.0);
        assertEquals(onePerRow / 10.0, twoPerRow / 5.0, 1.0);

        // A stored 0 (nothing picked) counts as one minute per row.
        view.setMinCount(0);
        assertEquals(onePerRow, measuredHeight(view));

        // A 20-minute record with 10 minutes of samples still gets 20 rows.
        view.setMinCost(20);
        assertEquals(onePerRow * 2.0, measuredHeight(view), 2.0);

        // No data: one empty row.
        view.setMinCost(0);
        view.setData(null);
        assertEquals(onePerRow / 10.0, measuredHeight(view), 1.0);

        // Drawing the rows (curves, marks, labels) with data runs through.
        view.setData(datas);
        view.setMinCount(3);
        int height = measuredHeight(view);
        view.layout(0, 0, 1080, height);
        view.draw(new Canvas(Bitmap.createBitmap(1080, height, Bitmap.Config.ARGB_8888)));
        assertFalse(view.canScrollVertically(1));

        // Given less height than its rows need (a weighted 0dp height), the chart scrolls itself.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height / 2, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height / 2);
        assertTrue(view.canScrollVertically(1));
    }

    /**
     * Measures as a vertical ScrollView does: fixed width, height left to the view.
     */
    private static int measuredHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
