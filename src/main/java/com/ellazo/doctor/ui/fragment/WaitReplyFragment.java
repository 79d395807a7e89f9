/*
 * Pages through reports awaiting a reply using the ReportViewModel shared with the host activity.
 * initData wires two observers, one for page results and one for network state, and then requests
 * page 1 with cleared filters. Refresh, load-more, retry, search and resume all call getWaitReply
 * with offset, limit and the three filter fields. A result for page 1 replaces the list and later
 * pages append; a failed or empty later page steps offset back. After the first load, every resume
 * reloads page 1 without filters; a push tag of 1 also clears the list first.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentWaitReplyBinding;
import com.ellazo.doctor.manager.MessageManager;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.ReplyChartActivity2;
import com.ellazo.doctor.ui.adapter.WaitReplyAdapter;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.ReportViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WaitReplyFragment extends AppFragment<HomeActivity, FragmentWaitReplyBinding> implements StatusAction,
        OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener, HideShowScrollListener.StateScrollListener {

    public static WaitReplyFragment newInstance() {
        return new WaitReplyFragment();
    }

    private ReportViewModel mReportViewModel;
    private WaitReplyAdapter mWaitReplyAdapter;

    /**
     * One-based page index; stepped back when a later page fails or comes back empty, so the next
     * load-more asks for the same page again.
     */
    private int offset = 1;
    private int limit = 10;
    /**
     * Stays -1 until a response arrives, which keeps onLoadMore from requesting more pages.
     */
    private int total = -1;

    /**
     * Search filters sent with every request; searchData sets them and resetSearch clears them.
     */
    private String dataNo = "";
    private String serialNo = "";
    private String name = "";

    /**
     * Set by the first callback of either observer; onResume skips reloading until then because
     * initData already made the first request.
     */
    private boolean hasFirstLoad = false;

    @Override
    public void onResume() {
        super.onResume();
        if(hasFirstLoad) {
            // A push tag of 1 clears the shown list and shows a loading dialog, and the tag is
            // reset to 0 so later resumes do not repeat this.
            if (MessageManager.getInstance().getPushTag() == 1) {
                MessageManager.getInstance().setPushTag(0);
                mWaitReplyAdapter.clearData();
                showDialogWithMsg("数据加载中");
            }
            // Every resume after the first load drops any active search and reloads page 1.
            resetSearch();
            fetchData();
        }
    }

    @Override
    protected FragmentWaitReplyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWaitReplyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        mWaitReplyAdapter = new WaitReplyAdapter(getAttachActivity());
        mWaitReplyAdapter.setOnItemClickListener(this);
        // Only clicks on btn_reply inside an item reach onChildClick.
        mWaitReplyAdapter.setOnChildClickListener(R.id.btn_reply, this);
        getBinding().rvWait.setAdapter(mWaitReplyAdapter);
        getBinding().rvWait.addOnScrollListener(new HideShowScrollListener(this));
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);

        setOnClickListener(getBinding().ivTop);
    }

    @Override
    protected void initData() {
        mReportViewModel = new ViewModelProvider(getAttachActivity()).get(ReportViewModel.class);
        mReportViewModel.getWaitReplyLiveData().observe(this, new Observer<PageDoctListResponse>() {
            @Override
            public void onChanged(PageDoctListResponse response) {
                // Any response counts as the first load, enabling reloads in onResume.
                hasFirstLoad = true;
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();

                if (ListUtils.isEmpty(response.getList())) {
                    // An empty later page keeps the shown items and ends load-more.
                    if (offset > 1 && mWaitReplyAdapter.getCount() > 0) {
                        // For example, if page 3 comes back empty, offset returns to 2 and the
                        // footer shows that there is no more data.
                        offset--;
                        total = response.getTotal();
                        getBinding().refreshLayout.setNoMoreData(true);
                        return;
                    }
                    // With nothing already shown, the list is cleared and the empty state offers a
                    // retry that clears filters and reloads page 1.
                    mWaitReplyAdapter.clearData();
                    showEmpty(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            showLoading();
                            resetSearch();
                            fetchData();
                        }
                    });
                    return;
                }

                // The response total is what onLoadMore compares the adapter count against.
                total = response.getTotal();

                if (offset == 1) {
                    mWaitReplyAdapter.setData(response.getList());
                } else {
                    mWaitReplyAdapter.addData(response.getList());
                }
            }
        });

        mReportViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                hasFirstLoad = true;
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();

                // Only network errors change the screen; any other state just ends the dialog and
                // indicators.
                if (networkState.isNetError()) {
                    if (mWaitReplyAdapter.getCount() > 0) {
                        // A failed load-more requests the same page again next time.
                        if (offset > 1) {
                            offset--;
                        }
                        toast(R.string.status_layout_error_network);
                    } else {
                        // With no items shown, a full error state replaces the list, and its retry
                        // clears filters and reloads page 1.
                        showError(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout layout) {
                                showLoading();
                                resetSearch();
                                fetchData();
                            }
                        });
                    }
                }
            }
        });

        // Initial load shows the loading state and requests page 1 with no filters.
        showLoading();
        resetSearch();
        fetchData();
    }

    private void resetSearch() {
        offset = 1;
        total = -1;
        dataNo = "";
        serialNo = "";
        name = "";
        // Clears a no-more-data footer left by the previous list and closes any open header or
        // footer.
        getBinding().refreshLayout.resetNoMoreData();
        getBinding().refreshLayout.closeHeaderOrFooter();
    }

    private void fetchData() {
        mReportViewModel.getWaitReply(offset, limit, dataNo, serialNo, name);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, final int position) {
        if (itemView.getId() == R.id.btn_reply) {
            // Opens the reply chart only for a non-null item, passing its id and serial number.
            PageDoctListResponse.ListResponse responseBean = mWaitReplyAdapter.getItem(position);
            if (responseBean != null) {
                ReplyChartActivity2.start(getAttachActivity(), responseBean.getId(), responseBean.getSerialNo());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivTop) {
            getBinding().rvWait.smoothScrollToPosition(0);
        }
    }

    /**
     * Keeps the current filters.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // a refresh always reloads from the first page
        offset = 1;
        fetchData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with total 25 and limit 10, a count of 20 requests page 3; once 25 are
        // shown the else branch runs.
        if (mWaitReplyAdapter.getCount() < total) {
            offset++;
            mReportViewModel.getWaitReply(offset, limit, dataNo, serialNo, name);
        } else {
            // Here the count is at least total, so the page is marked last and the footer shows no
            // more data.
            mWaitReplyAdapter.setLastPage(mWaitReplyAdapter.getCount() < total ? false : true);
            refreshLayout.setNoMoreData(mWaitReplyAdapter.isLastPage());
        }
    }

    /**
     * Called from ReportFragment's search dialog and ignores null. Otherwise it clears the list,
     * takes the filters from the chosen item and requests page 1 with them under a loading dialog.
     */
    public void searchData(PageDoctListResponse.ListResponse data) {

        if (data == null) {
            return;
        }
        showDialog();
        mWaitReplyAdapter.clearData();
        offset = 1;
        dataNo = data.getDataNo();
        serialNo = data.getSerialNo();
        name = data.getName();
        mReportViewModel.getWaitReply(offset, limit, dataNo, serialNo, name);

    }

    @Override
    public void onFloatViewShow() {

    }

    @Override
    public void onFloatViewHide() {

    }
}
