/*
 * Exercises AppActivity, TitleBarFragment, StatusAction, ActivityManager and AppAdapter through
 * the two small classes nested at the end. TestActivity builds a title bar above a StatusLayout in
 * code instead of inflating a layout, and TestFragment uses a bare TitleBar as its whole view.
 * Each test starts its activities through Robolectric controllers kept in mControllers, and
 * tearDown destroys those still alive. Tests drive the screens directly with clicks, titles and
 * dialog calls, then read the results from views, ShadowDialog and the intents the shadow records.
 * Delayed work runs only when a test idles the main looper.
 */
package com.ellazo.doctor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellazo.doctor.MyApp;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.utils.NetworkUtils;
import com.hjq.bar.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app core the screens stand on: the title bar and waiting dialog of AppActivity, the states
 * of StatusAction, the top activity that the network callbacks show the token dialog on, the
 * token dialog itself and the list adapter's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AppCoreTest {

    /**
     * Every controller a test builds, in start order; tearDown walks this list, so activities
     * built outside launch must be added here too.
     */
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @After
    public void tearDown() {
        // The activity list of ActivityManager outlives a test; leave nothing in it.
        for (ActivityController<?> controller : mControllers) {
            // Skips activities the test has already destroyed itself, such as the second one in
            // the ActivityManager test.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private TestActivity launch() {
        // setup() runs create, start, postCreate, resume and visible, so the activity is resumed
        // and on screen when it is returned.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        mControllers.add(controller);
        return controller.get();
    }

    @Test
    public void titleBarTakesTheTitleAndItsLeftClickGoesBack() {
        TestActivity activity = launch();
        TitleBar titleBar = activity.getTitleBar();
        // The bar found by getTitleBar must be the very one onCreateViewBinding created.
        assertSame(activity.mTitleBar, titleBar);

        // Both setTitle forms end in the bar's title view; the resource form is compared through
        // getString.
        activity.setTitle("张三(0012)");
        assertEquals("张三(0012)", titleBar.getTitleView().getText().toString());
        activity.setTitle(R.string.status_layout_no_data);
        assertEquals(activity.getString(R.string.status_layout_no_data), titleBar.getTitleView().getText().toString());

        // The left view of the bar is its first child.
        titleBar.getChildAt(0).performClick();
        // The back click only flags the activity as finishing; no lifecycle step is needed to see
        // it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleBarFragmentGetsTheClicksOfItsOwnBar() {
        TestActivity activity = launch();
        TestFragment fragment = new TestFragment();
        // commitNow attaches the fragment at once, so its view and bar exist on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow();

        TitleBar titleBar = fragment.getTitleBar();
        // The fragment's binding root is the TitleBar itself, so the bar found for it is its whole
        // view.
        assertSame(fragment.getBinding().getRoot(), titleBar);
        // The activity keeps the bar of its own layout.
        assertSame(activity.mTitleBar, activity.getTitleBar());
        // Status bar font as the activity's unless the fragment says otherwise.
        assertEquals(activity.isStatusBarDarkFont(), fragment.isStatusBarDarkFont());

        // The right view of the bar is its last child.
        titleBar.getChildAt(2).performClick();
        // The right click reached the fragment's onRightClick and did not finish the activity.
        assertEquals(1, fragment.mRightClicks);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void waitingDialogShowsTheMessageOfAStringOrAnIdAndHides() {
        TestActivity activity = launch();
        // No dialog exists before one is asked for.
        assertFalse(activity.isShowDialog());

        activity.showDialogWithMsg(R.string.loading_upload);
        assertTrue(activity.isShowDialog());
        // The waiting dialog is the latest one Robolectric recorded; its message sits in
        // R.id.tv_message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.tv_message);
        assertEquals(activity.getString(R.string.loading_upload), message.getText().toString());

        // A second call while showing only changes the message.
        activity.showDialogWithMsg("数据加载中");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("数据加载中", message.getText().toString());

        activity.hideDialog();
        assertFalse(activity.isShowDialog());

        activity.showDialog();
        // hideDialogDelay keeps the dialog up until the looper's clock passes its delay; one
        // second of idled time is enough for it to close.
        activity.hideDialogDelay();
        assertTrue(activity.isShowDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isShowDialog());
    }

    @Test
    public void statusActionShowsLoadingEmptyErrorOverTheContentAndCompleteHidesThem() {
        TestActivity activity = launch();
        StatusLayout layout = activity.getStatusLayout();
        TextView hint;
        View retry;

        activity.showLoading();
        assertTrue(layout.isShow());
        // The hint and retry views are looked up once and checked again after each state, so every
        // state reuses the same views.
        hint = layout.findViewById(R.id.iv_status_text);
        retry = layout.findViewById(R.id.iv_status_retry);
        assertEquals(View.GONE, retry.getVisibility());

        // A one-element array lets the lambda record which layout the retry listener was given.
        StatusLayout[] retried = new StatusLayout[1];
        activity.showEmpty(R.string.status_no_data, l -> retried[0] = l);
        assertEquals(activity.getString(R.string.status_no_data), hint.getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The retry click hands the status layout itself to the listener.
        retry.performClick();
        assertSame(layout, retried[0]);

        activity.showError(l -> retried[0] = l);
        // The expected hint follows the connection state NetworkUtils reports, so the assertion
        // holds online or offline.
        int error = NetworkUtils.isConnected() ? R.string.status_layout_error_request : R.string.status_layout_error_network;
        assertEquals(activity.getString(error), hint.getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());

        // showComplete hides the overlay and leaves the wrapped content in place.
        activity.showComplete();
        assertFalse(layout.isShow());
        // Complete again with nothing shown is harmless.
        activity.showComplete();
        assertFalse(layout.isShow());
    }

    @Test
    public void activityManagerKnowsTheTopActivityAndFinishesThem() {
        // Built by hand instead of through launch, so each controller can be paused, resumed and
        // destroyed step by step.
        ActivityController<TestActivity> first = Robolectric.buildActivity(TestActivity.class).setup();
        mControllers.add(first);
        assertSame(first.get(), ActivityManager.getInstance().getTopActivity());

        ActivityController<TestActivity> second = Robolectric.buildActivity(TestActivity.class).setup();
        mControllers.add(second);
        assertSame(second.get(), ActivityManager.getInstance().getTopActivity());

        // Back to the first one: it is on top again; the second leaves the list when destroyed.
        second.pause();
        // Pausing and resuming the first makes it the most recently resumed, which getTopActivity
        // then returns.
        first.pause().resume();
        assertSame(first.get(), ActivityManager.getInstance().getTopActivity());
        // Destroying the second, already paused and not on top, leaves the top unchanged.
        second.stop().destroy();
        assertSame(first.get(), ActivityManager.getInstance().getTopActivity());

        // Finishing only flags the activities; tearDown still destroys them.
        ActivityManager.getInstance().finishAllActivities();
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void tokenErrorDialogClearsTheSessionAndOpensLogin() {
        // The session is filled before launch, so the dialog has a token and a user name to clear.
        LongSession.get().setToken("token-1");
        LongSession.get().setUserName("13800000000");
        TestActivity activity = launch();

        activity.showTokenErrorDialog();
        // A second expiry while the dialog shows adds no second dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        activity.showTokenErrorDialog();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot dismiss it and leave the expired
        // session in place.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(LongSession.get().existToken());

        // Confirming dismisses the dialog, removes the token, empties the user name and starts
        // LoginActivity2 from this activity.
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(LongSession.get().existToken());
        assertEquals("", LongSession.get().getUserName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appAdapterKeepsPagesOfData() {
        TestActivity activity = launch();
        // The adapter is never attached to a RecyclerView here, so onCreateViewHolder is not
        // reached; only the data methods are tested.
        AppAdapter<String> adapter = new AppAdapter<String>(activity) {
            @Override
            public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                throw new UnsupportedOperationException();
            }
        };
        adapter.setData(Arrays.asList("a", "b"));
        adapter.addData(Arrays.asList("c"));
        // addData(null) adds nothing, so the count stays at 3: two from setData plus one.
        adapter.addData(null);
        assertEquals(3, adapter.getCount());
        assertEquals(3, adapter.getItemCount());
        assertEquals("c", adapter.getItem(2));
        // The adapter keeps whatever last-page flag the caller sets; here 3 >= 3 gives true.
        adapter.setLastPage(adapter.getCount() >= 3);
        assertTrue(adapter.isLastPage());

        // clearData leaves an empty list, not a null one, as getData().isEmpty() shows.
        adapter.clearData();
        assertEquals(0, adapter.getCount());
        assertTrue(adapter.getData().isEmpty());
    }

    /**
     * A tab page whose layout is a title bar, with immersion on as the home tabs have it.
     */
    public static class TestFragment extends TitleBarFragment<TestActivity, ViewBinding> {

        /**
         * Counts onRightClick calls, so the test can tell the fragment handled the right view.
         */
        int mRightClicks;

        @Override
        protected ViewBinding onCreateViewBinding(LayoutInflater inflater, android.view.ViewGroup container) {
            // A bare TitleBar is the whole view; ViewBinding has the single method getRoot, so the
            // lambda returning it is the binding.
            TitleBar titleBar = new TitleBar(inflater.getContext());
            return () -> titleBar;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }

        @Override
        public boolean isStatusBarEnabled() {
            // Flips the inherited setting; the status bar font the test checks must still match
            // the activity's.
            return !super.isStatusBarEnabled();
        }

        @Override
        public void onRightClick(TitleBar titleBar) {
            // The only effect of the right click, read by the fragment test.
            mRightClicks++;
        }
    }

    /**
     * A screen with a title bar over a status layout that wraps its content.
     */
    public static class TestActivity extends AppActivity<ViewBinding> implements StatusAction {

        TitleBar mTitleBar;
        StatusLayout mStatusLayout;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The app theme is set before super.onCreate, so the views built in
            // onCreateViewBinding find the theme's attributes.
            setTheme(R.style.Theme_GGBDoctorApp);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewBinding onCreateViewBinding(LayoutInflater inflater) {
            // A vertical LinearLayout with the title bar first and the StatusLayout below it.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            mTitleBar = new TitleBar(this);
            // A back icon on the left, as screens have it; the back test clicks the bar's first
            // child.
            mTitleBar.setLeftIcon(R.drawable.icon_back_black);
            root.addView(mTitleBar);
            mStatusLayout = new StatusLayout(this);
            // One content child, so the StatusLayout has something to show its states over.
            mStatusLayout.addView(new TextView(this));
            root.addView(mStatusLayout);
            // The lambda binding returns the root built above.
            return () -> root;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }

        @Override
        public StatusLayout getStatusLayout() {
            // StatusAction takes its layout from here, so the states the tests show appear over
            // this screen's content.
            return mStatusLayout;
        }
    }
}
