/*
 * Runs each widget and wrapper under Robolectric and checks what it reports back: the text a
 * regex-filtered field keeps, whether a pager answers touches, a text view's visibility, which
 * adapter listener fires and with what position, and the answers the push calls deliver. Every
 * widget is built on the themed context that setUp makes fresh. The adapter test measures and lays
 * out a real RecyclerView so that its rows exist and can be clicked.
 */
package com.ellazo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.base.widget.SmartTextView;
import com.ellazo.base.widget.ViewPagerFixed;
import com.ellazo.push.XGPushUtils;
import com.tencent.android.tpush.XGIOperateCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the base library and the push wrapper that the screens rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWidgetsTest {

    /**
     * Id given to the button in each test row, and the key the child listener is registered under,
     * which ties the two together.
     */
    private static final int CHILD_ID = 0x7f0a0001;

    private Context mContext;

    @Before
    public void setUp() {
        // Recreated before every test so no widget state carries over from one test to the next.
        mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
    }

    @Test
    public void clearEditTextTakesOnlyEditsMatchingItsRegex() {
        ClearEditText editText = new ClearEditText(mContext);
        // Allows one or more digits, Latin letters or CJK ideographs.
        editText.setInputRegex("[0-9a-zA-Z\\u4e00-\\u9fa5]+");

        editText.append("回复ok1");
        // Would make the text end in &, which the regex refuses, so the field keeps only the first
        // append.
        editText.append("&");
        assertEquals("回复ok1", editText.getText().toString());

        // Deleting is always taken, even down to an empty field.
        editText.getText().delete(0, editText.length());
        // Passes even though the empty text does not match the regex's +.
        assertEquals("", editText.getText().toString());
    }

    @Test
    public void viewPagerFixedIgnoresSwipesWithNoScroll() {
        ViewPagerFixed pager = new ViewPagerFixed(mContext);
        // Two pages give the pager somewhere to swipe to.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0);
        // Without noScroll the pager takes the down event like a plain ViewPager.
        assertTrue(pager.onTouchEvent(down));

        pager.setNoScroll(true);
        // With noScroll set, the same down event is neither intercepted nor handled, so it is left
        // to the rest of the view tree.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }

    @Test
    public void smartTextViewIsGoneWhileEmpty() {
        SmartTextView textView = new SmartTextView(mContext);
        textView.setText("");
        assertEquals(View.GONE, textView.getVisibility());
        textView.setText("提示");
        assertEquals(View.VISIBLE, textView.getVisibility());
    }

    @Test
    public void baseAdapterSendsRowAndChildTapsWithPosition() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        RowAdapter adapter = new RowAdapter(mContext);
        List<String> taps = new ArrayList<>();
        adapter.setOnItemClickListener((rv, itemView, position) -> {
            assertSame(recyclerView, rv);
            taps.add("item " + position);
        });
        adapter.setOnChildClickListener(CHILD_ID, (rv, childView, position) -> taps.add("child " + position));
        recyclerView.setAdapter(adapter);
        // No layout manager was set here, so this requires one to be supplied once the adapter is
        // set.
        assertTrue(recyclerView.getLayoutManager() instanceof LinearLayoutManager);
        // A height of 1000 px holds all three 100 px rows, so holders for positions 1 and 2 are
        // bound and can be found.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 200, 1000);

        RecyclerView.ViewHolder row2 = recyclerView.findViewHolderForAdapterPosition(2);
        RecyclerView.ViewHolder row1 = recyclerView.findViewHolderForAdapterPosition(1);
        assertNotNull(row2);
        assertNotNull(row1);
        row2.itemView.performClick();
        row1.itemView.findViewById(CHILD_ID).performClick();
        // Exactly two entries: the child button's tap reaches only the child listener, not the row
        // listener as well.
        assertEquals("[item 2, child 1]", taps.toString());
    }

    @Test
    public void pushInitGivesOneDeviceTokenAndAnEmptyAccountFails() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> answers = new ArrayList<>();
        XGIOperateCallback callback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                answers.add("ok " + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                answers.add("fail");
            }
        };
        XGPushUtils.init(app, false, callback);
        XGPushUtils.init(app, false, callback);
        // A null account, wrapped in a one-element list, has to end in onFail.
        XGPushUtils.upsertAccounts(app, null, callback);

        assertEquals(3, answers.size());
        // The success data, the device token, must be non-empty.
        assertTrue(answers.get(0).length() > "ok ".length());
        // A second registration must give the same token as the first.
        assertEquals(answers.get(0), answers.get(1));
        assertEquals("fail", answers.get(2));
    }

    private static final class RowAdapter extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

        RowAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent.getContext());
        }

        final class Row extends BaseAdapter<?>.ViewHolder {

            Row(Context context) {
                // newRowView is static because no instance method may run before the super call.
                super(newRowView(context));
            }

            @Override
            public void onBindView(int position) {
            }
        }

        private static View newRowView(Context context) {
            LinearLayout row = new LinearLayout(context);
            // The fixed 100 px height keeps the row sizes known for the layout in the adapter
            // test.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            Button child = new Button(context);
            child.setId(CHILD_ID);
            row.addView(child);
            return row;
        }
    }
}
