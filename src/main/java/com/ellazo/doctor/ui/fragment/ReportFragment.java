/*
 * Hosts two report tabs, pending replies and replied, as a ViewPager with a RecyclerView tab strip
 * kept in sync both ways. Page changes select the matching tab, and tab taps move the pager. The
 * title bar's right button opens a search dialog whose result switches to the page given by its
 * tag. The chosen item is then forwarded to that child fragment's searchData. On resume, a push
 * tag of 1 jumps to the pending page; WaitReplyFragment resets that tag to 0 when it handles it.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.app.TitleBarFragment;
import com.ellazo.doctor.databinding.FragmentReportBinding;
import com.ellazo.doctor.manager.MessageManager;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.adapter.TabAdapter;
import com.ellazo.doctor.ui.dialog.SearchDialog;
import com.hjq.bar.TitleBar;

import timber.log.Timber;

/**
 * 监测报告单
 *
 */
public class ReportFragment extends TitleBarFragment<HomeActivity, FragmentReportBinding>
        implements TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    /**
     * Page order sets the indices used everywhere: 0 is pending, 1 is replied, matching the tab
     * items and the search dialog's tag.
     */
    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;
    private TabAdapter mTabAdapter;

    /**
     * Child references are kept so that search results can be forwarded to the right page.
     */
    private WaitReplyFragment mWaitReplyFragment;
    private AlreadyReplyFragment mAlreadyReplyFragment;

    /**
     * Built lazily on first search and reused, so its listeners are registered only once.
     */
    private SearchDialog.Builder mSearchDialogBuilder;

    /**
     * Last selected index, updated from both pager swipes and tab taps.
     */
    private int currentPosition;

    @Override
    protected FragmentReportBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Assigned inline so the same instances the pager shows receive search results.
        mPagerAdapter.addFragment(mWaitReplyFragment = WaitReplyFragment.newInstance(), "待回复");
        mPagerAdapter.addFragment(mAlreadyReplyFragment = AlreadyReplyFragment.newInstance(), "已回复");
        getBinding().vpReport.setAdapter(mPagerAdapter);
        getBinding().vpReport.addOnPageChangeListener(this);

        mTabAdapter = new TabAdapter(getAttachActivity());
        getBinding().rvReportTab.setAdapter(mTabAdapter);
    }

    @Override
    protected void initData() {
        // Tabs are added in the same order as the pager pages, so a tab position equals a page
        // index.
        mTabAdapter.addItem("待回复");
        mTabAdapter.addItem("已回复");
        mTabAdapter.setOnTabListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A push tag of 1 brings the pending-reply page to the front.
        if (MessageManager.getInstance().getPushTag() == 1) {
            getBinding().vpReport.setCurrentItem(0);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Ignores page callbacks that arrive before the tab adapter exists.
        if (mTabAdapter == null) {
            return;
        }

        currentPosition = position;
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        currentPosition = position;
        // Moving the pager fires onPageSelected, which updates the tab selection as well.
        getBinding().vpReport.setCurrentItem(position);
        return true;
    }

    /**
     * True while the search dialog is visible; the dialog's show and dismiss listeners keep it
     * current.
     */
    private boolean hasShow = false;

    @Override
    public void onLeftClick(TitleBar titleBar) {
        getAttachActivity().navFirst(0);
    }



    @Override
    public void onRightClick(TitleBar titleBar) {
        showSearchDialog();
    }

    private void showSearchDialog() {
        // Blocks a second dialog while one is already showing.
        if (hasShow) {
            return;
        }
        if (mSearchDialogBuilder == null) {
            mSearchDialogBuilder = new SearchDialog.Builder(getAttachActivity())
                    .setOnInputCallBack(new SearchDialog.OnConfirmInput() {
                        @Override
                        public void onInput(int tag, PageDoctListResponse.ListResponse listResponse) {
                            // Tag 0 routes to the pending page; any other value routes to the
                            // replied page.
                            getBinding().vpReport.setCurrentItem(tag);
                            if (tag == 0) {
                                if (mWaitReplyFragment != null) {
                                    mWaitReplyFragment.searchData(listResponse);
                                }
                            } else {
                                if (mAlreadyReplyFragment != null) {
                                    mAlreadyReplyFragment.searchData(listResponse);
                                }
                            }


                        }
                    })
                    .addOnShowListener(new BaseDialog.OnShowListener() {
                        @Override
                        public void onShow(BaseDialog dialog) {
                            hasShow = true;
                        }
                    })
                    .addOnDismissListener(new BaseDialog.OnDismissListener(){
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            hasShow = false;
                        }
                    });
        }
        mSearchDialogBuilder.show();
    }

    /**
     * Sets a white back icon sized to a dp_20 square; onPause removes it, so it must be set again
     * after each pause.
     */
    public void setTitleLeftIcon() {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(R.drawable.icon_back_white);
            int padding = getResources().getDimensionPixelSize(com.ellazo.base.R.dimen.dp_20);
            getTitleBar().setLeftIconSize(padding, padding);
        }
    }

    private void hideLeft() {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The back icon is removed on every pause.
        hideLeft();
        Timber.d("onPause: %s ", "");
    }

    @Override
    public void onDestroy() {
        // Detaches the pager adapter and both listeners before super.onDestroy, so neither the
        // pager nor the tab adapter keeps calling into this fragment.
        getBinding().vpReport.setAdapter(null);
        getBinding().vpReport.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
        super.onDestroy();
    }

}
