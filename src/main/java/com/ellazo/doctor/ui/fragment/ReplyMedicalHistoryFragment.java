/*
 * Shows a woman's history records on the reply screen, driven by the ReplyPutViewModel shared with
 * the host activity. When monitor data arrives, its woman id is stored and the first page of
 * history is requested. The history observer then fills the adapter on page 1 or appends on later
 * pages. Pull-to-refresh and load-more are switched off in initView, so the data observer's
 * request is what fills the list. Scrolling toggles a back-to-top button through
 * HideShowScrollListener callbacks.
 */
package com.ellazo.doctor.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentMedicalHistoryBinding;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.adapter.ContactHistoryAdapter;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.ReplyPutViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 关于回复界面的 病史信息
 */
public class ReplyMedicalHistoryFragment extends AppFragment<DataReplyActivity, FragmentMedicalHistoryBinding> implements OnRefreshLoadMoreListener, StatusAction, HideShowScrollListener.StateScrollListener {

    public static ReplyMedicalHistoryFragment newInstance() {
        ReplyMedicalHistoryFragment fragment = new ReplyMedicalHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private ReplyPutViewModel mReplyPutViewModel;
    private ContactHistoryAdapter mAdapter;

    private String womenId;
    /**
     * One-based page index; page 1 replaces the adapter contents, any higher page is appended.
     */
    private int offset = 1;
    /**
     * Page size sent with every history request, so up to 100 records come back per page.
     */
    private int limit = 100;
    /**
     * Stays -1 until a response carries a total; onLoadMore requests another page only while the
     * adapter count is below it, so with -1 nothing more is fetched.
     */
    private int total = -1;

    @Override
    protected FragmentMedicalHistoryBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMedicalHistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().statusLayout;
    }

    @Override
    protected void initView() {

        setViewModel();

        mAdapter = new ContactHistoryAdapter(getAttachActivity());
        getBinding().rvList.setAdapter(mAdapter);
        // The listener calls onFloatViewShow and onFloatViewHide on this fragment to slide the
        // back-to-top button in and out.
        getBinding().rvList.addOnScrollListener(new HideShowScrollListener(this));

        // Both pull gestures are disabled, so the list is filled only by the request made when
        // monitor data arrives.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        setOnClickListener(getBinding().ivTop);
    }

    private void setViewModel() {
        // Scoped to the activity, so this fragment gets the same ViewModel instance and data as
        // the other fragments of DataReplyActivity.
        mReplyPutViewModel = new ViewModelProvider(getAttachActivity()).get(ReplyPutViewModel.class);
        // Uses the activity as lifecycle owner; each new monitor data value stores the woman id
        // and requests history with the current offset and limit.
        mReplyPutViewModel.getDataLiveData().observe(getAttachActivity(), new Observer<MonitorFullDataResponse>() {
            @Override
            public void onChanged(MonitorFullDataResponse data) {
                womenId = data.getWomanId();
                mReplyPutViewModel.getHisRecord(womenId, offset, limit);
            }
        });

        mReplyPutViewModel.getHistoryRecord().observe(this, new Observer<HisRecordResponse>() {
            @Override
            public void onChanged(HisRecordResponse response) {
                // Indicators are stopped before the response is checked, so a null or empty
                // response still ends any spinner.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                showComplete();

                // A null response, a missing total or an empty list leaves both the shown list and
                // total unchanged.
                if(response ==  null || response.getTotal() == null || ListUtils.isEmpty(response.getList())) {
                    return;
                }

                total = response.getTotal();

                if (offset == 1) {
                    mAdapter.setData(response.getList());
                } else {
                    mAdapter.addData(response.getList());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivTop) {
            getBinding().rvList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with total 250 and 100 records shown, offset becomes 2 and the next 100 are
        // requested; once the count reaches 250 the else branch runs.
        if (mAdapter.getCount() < total) {
            offset ++;
            loadData();
        } else {
            // In this branch the count is at least total, so the page is marked last and the
            // footer switches to its no-more-data state.
            mAdapter.setLastPage(mAdapter.getCount() < total ? false : true);
            refreshLayout.setNoMoreData(mAdapter.isLastPage());
        }
    }

    @Override
    public void onFloatViewShow() {
        // Translation 0 returns the button to its laid-out position, decelerating with factor 3.
        getBinding().ivTop.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f));
    }

    @Override
    public void onFloatViewHide() {
        // Moving the button down by its height plus its bottom margin places it fully below the
        // bottom edge of its FrameLayout.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().ivTop.getLayoutParams();
        getBinding().ivTop.animate().translationY(getBinding().ivTop.getHeight() + layoutParams.bottomMargin).setInterpolator(new AccelerateInterpolator(3.f));
    }

    /**
     * Relies on womenId having been set by the monitor data observer.
     */
    private void loadData() {
        mReplyPutViewModel.getHisRecord(womenId, offset, limit);
    }
}
