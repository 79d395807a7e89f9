package com.ellazo.doctor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.doctor.net.bean.XueyangComParse;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.utils.layoutmanager.FlowLayoutManager;
import com.ellazo.doctor.utils.layoutmanager.SpaceItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The helpers the view models, the search dialog, the home screen and the baby tags rely on. */
@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    /** HealthViewModel: a content array parsed into typed entries, each entry's content into its reading. */
    @Test
    public void healthContentParsesIntoTypedReadings() {
        String content = "[{\"healthType\":3,\"content\":\"{\\\"bpm\\\":80,\\\"spO2\\\":98}\"},"
                + "{\"healthType\":1,\"content\":\"\"}]";
        List<HealthPageResponse.HealthTypeBean> list = FastJsonUtils.toList(content, HealthPageResponse.HealthTypeBean.class);
        assertEquals(2, list.size());
        assertEquals(3, list.get(0).getHealthType());
        XueyangComParse.ReadInfo info = FastJsonUtils.toBean(list.get(0).getContent(), XueyangComParse.ReadInfo.class);
        assertEquals(80, info.getBpm());
        assertEquals(98, info.getSpO2());

        // No content reads as an empty list, which the view models skip.
        assertTrue(ListUtils.isEmpty(FastJsonUtils.toList(null, HealthPageResponse.HealthTypeBean.class)));
        assertTrue(ListUtils.isEmpty(FastJsonUtils.toList("[]", HealthPageResponse.HealthTypeBean.class)));
        assertTrue(ListUtils.isEmpty(Collections.emptyList()));
        assertFalse(ListUtils.isEmpty(list));
        assertNull(FastJsonUtils.toBean("", XueyangComParse.ReadInfo.class));

        // BaseSingleUser caches beans as JSON and reads them back.
        HealthPageResponse.HealthTypeBean bean = new HealthPageResponse.HealthTypeBean();
        bean.setHealthType(2);
        bean.setContent("x");
        HealthPageResponse.HealthTypeBean back = (HealthPageResponse.HealthTypeBean) FastJsonUtils.convertJSONToObject(
                FastJsonUtils.convertObjectToJSON(bean), HealthPageResponse.HealthTypeBean.class);
        assertEquals(2, back.getHealthType());
        assertEquals("x", back.getContent());
    }

    /** PregnantViewModel splits the upload time; SearchPregnantInfoDialog needs end strictly after start. */
    @Test
    public void uploadTimesSplitAndCompare() throws Exception {
        assertEquals("2023-05-06", TimeUtils.convertFormat("2023-05-06 07:08:09", "yyyy-MM-dd"));
        assertEquals("07:08:09", TimeUtils.convertFormat("2023-05-06 07:08:09", "HH:mm:ss"));

        long start = TimeUtils.convertLong("2023-05-06 07:08:09");
        assertEquals(1000, TimeUtils.convertLong("2023-05-06 07:08:10") - start);
        assertTrue(TimeUtils.convertLong("2023-05-07 00:00:00") > start);
        assertFalse(TimeUtils.convertLong("2023-05-06 07:08:09") > start);
        assertEquals(0, TimeUtils.convertLong("2023-05-06"));
    }

    /** HomeActivity: a second back press within the window leaves; a later one starts over. */
    @Test
    public void doubleClickWindow() {
        long t = 1_000_000;
        assertFalse(DoubleClickHelper.isOnDoubleClick(t));
        assertTrue(DoubleClickHelper.isOnDoubleClick(t + DoubleClickHelper.WINDOW_MS - 1));
        // The double click is used up: the next press is a first press again.
        assertFalse(DoubleClickHelper.isOnDoubleClick(t + DoubleClickHelper.WINDOW_MS));
        assertFalse(DoubleClickHelper.isOnDoubleClick(t + 3 * DoubleClickHelper.WINDOW_MS));
    }

    /** BabyInfoHdFragment: tags run in rows and wrap, with the decoration's space after each. */
    @Test
    public void flowLayoutWrapsRows() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new FlowLayoutManager());
        rv.addItemDecoration(new SpaceItemDecoration(10));
        rv.setAdapter(new FixedSizeAdapter(new int[]{40, 40, 40, 90}, 20));
        rv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 100, 200);

        assertEquals(4, rv.getChildCount());
        // Each tag takes 40 + 10 px: two fit in 100 px, the third starts row two (20 + 10 px tall).
        int[][] expected = {{0, 0}, {50, 0}, {0, 30}, {0, 60}};
        for (int i = 0; i < 4; i++) {
            View child = rv.getChildAt(i);
            assertEquals("left of " + i, expected[i][0], child.getLeft());
            assertEquals("top of " + i, expected[i][1], child.getTop());
        }
    }

    private static class FixedSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Integer> mWidths = new ArrayList<>();
        private final int mHeight;

        FixedSizeAdapter(int[] widths, int height) {
            for (int w : widths) {
                mWidths.add(w);
            }
            mHeight = height;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(mWidths.get(viewType), mHeight));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mWidths.size();
        }
    }
}
