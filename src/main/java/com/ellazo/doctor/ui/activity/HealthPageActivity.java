/*
 * Hosts two HealthListFragment tabs, waiting for reply and already replied, for a record type
 * passed in through start(). initView chooses the title from that type, creates both fragments
 * with their tab index and the type, and binds the pager to the slide tab. The tab and page
 * listeners both record the current position, and a lazily built search dialog is kept for reuse.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellazo.base.BaseDialog;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.ActivityHealthPageBinding;
import com.ellazo.doctor.ui.dialog.SearchListDialog;
import com.ellazo.doctor.ui.fragment.HealthListFragment;

/**
 * @Description: 生理参数列表！
 **/

public class HealthPageActivity extends AppActivity<ActivityHealthPageBinding> implements ViewPager.OnPageChangeListener, OnTabSelectListener {


    /**
     * Extra key under which start() stores the type that initView reads back.
     */
    private static final String KEY_TYPE = "TYPE";

    // 待回复生理参数
    public static final int TYPE_WAIT_REPLY = 0;
    // 已回复生理参数
    public static final int TYPE_ALREADY_REPLY = 1;


    private final String[] mTitles = {"待回复", "已回复"};

    private SearchListDialog.Builder mBuilder;
    private BaseDialog searchDevDialog;

    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;

    private int mCurrentPosition;


    private HealthListFragment mWaitReplyFragment;
    private HealthListFragment mAlreadyReplyFragment;


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HealthPageActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityHealthPageBinding onCreateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityHealthPageBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

        // The type goes to both fragments. Only TYPE_ALREADY_REPLY changes the title; any other
        // value, including TYPE_WAIT_REPLY, gives the other title.
        int type = getInt(KEY_TYPE);
        if (type == TYPE_ALREADY_REPLY) {
            setTitle("黄疸");
        } else {
            setTitle("生理参数");
        }
        setOnClickListener(R.id.iv_lease_search);

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The first argument is the tab index, 0 for the waiting list and 1 for the replied list,
        // matching mTitles.
        mPagerAdapter.addFragment(mWaitReplyFragment = HealthListFragment.newInstance(0, type), mTitles[0]);
        mPagerAdapter.addFragment(mAlreadyReplyFragment = HealthListFragment.newInstance(1, type), mTitles[1]);

        getBinding().vpReport.setAdapter(mPagerAdapter);

        // Page swipes and tab taps both update mCurrentPosition, so it follows whichever moved
        // last.
        getBinding().vpReport.addOnPageChangeListener(this);
        getBinding().slideTab.setViewPager(getBinding().vpReport, mTitles);
        getBinding().slideTab.setOnTabSelectListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == getBinding().ivLeaseSearch) {
        }
    }


    @Override
    public void onTabSelect(int position) {
        mCurrentPosition = position;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        // Detaches the adapter from the pager before the activity is torn down.
        getBinding().vpReport.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Set while the search dialog is showing and cleared by its dismiss listener, so repeated
     * calls cannot show it twice.
     */
    private boolean hasShowDialog = false;

    private void showSearchDialog() {

        if (hasShowDialog) return;
        hasShowDialog = true;

        // The builder and dialog are created once and reused on later calls; the same dismiss
        // listener clears the flag each time.
        if (mBuilder == null) {
            mBuilder = new SearchListDialog.Builder(getActivity())
                    .addOnDismissListener(new BaseDialog.OnDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            hasShowDialog = false;
                        }
                    })
                    .setOnSearchListener(new SearchListDialog.OnSearchListener() {
                        @Override
                        public void onConfirm(String key) {

                        }
                    });
            searchDevDialog = mBuilder.create();
        }

        searchDevDialog.show();
    }
}
