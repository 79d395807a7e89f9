/*
 * Shows a paged, pull-to-refresh list of replied reports, fetched through a ReportViewModel that
 * is scoped to the attached activity. Each request sends the current page number, the page size
 * and four search filters. Results arrive on one LiveData and failures on another, and both
 * observers close the refresh and load-more spinners before deciding what to show. The page number
 * is shared state: a refresh, a reset or a new search puts it back to 1 so the result replaces the
 * list, load-more raises it so the result is appended, and a network error lowers it again.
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
import com.ellazo.doctor.databinding.FragmentAlreadyReplyBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.adapter.AlreadyReplyAdapter;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.ReportViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @description: 已回复
 */
public class AlreadyReplyFragment extends AppFragment<HomeActivity, FragmentAlreadyReplyBinding> implements StatusAction, OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, HideShowScrollListener.StateScrollListener {

    public static AlreadyReplyFragment newInstance() {
        return new AlreadyReplyFragment();
    }

    /**
     * Obtained in initData from the attached activity's ViewModelProvider, so it is shared with
     * anything else that asks that activity for the same class; fetchData, onLoadMore and
     * searchData all need it set first.
     */
    private ReportViewModel mReportViewModel;

    //已回复请求参数
    private int offset = 1;//页码
    private int limit = 10;//每页条数
    /**
     * Stays -1 until a non-empty page arrives, and empty pages never change it; before then no row
     * count is below -1, so onLoadMore takes its no-more-data branch.
     */
    private int total = -1;//总记录数

    //搜索条件
    private String dataStatus = "";  //状态
    private String dataNo = "";        //  智诊单号
    private String serialNo = "";     //  串码
    private String name = "";

    /**
     * Set by the first result so that onResume only starts reloading after some data has come
     * back.
     */
    private boolean hasFirstLoad = false;

    private AlreadyReplyAdapter mAlreadyReplyAdapter;

    @Override
    protected FragmentAlreadyReplyBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAlreadyReplyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        mAlreadyReplyAdapter = new AlreadyReplyAdapter(getAttachActivity());
        mAlreadyReplyAdapter.setOnItemClickListener(this);
        getBinding().rvAlready.setAdapter(mAlreadyReplyAdapter);
        getBinding().rvAlready.addOnScrollListener(new HideShowScrollListener(this));
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        setOnClickListener(getBinding().ivTop);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    protected void initData() {
        mReportViewModel = new ViewModelProvider(getAttachActivity()).get(ReportViewModel.class);

        mReportViewModel.getAlreadyReplyLiveData().observe(this, new Observer<PageDoctListResponse>() {
            @Override
            public void onChanged(PageDoctListResponse response) {
                hasFirstLoad = true;
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                // An empty page 1 shows the empty status with a retry that clears filters and
                // reloads, while an empty later page, for example page 3 after 20 rows, returns
                // and leaves those 20 rows and total unchanged.
                if ((ListUtils.isEmpty(response.getList()))) {
                    if (offset > 1) {
                        // an empty later page keeps the rows already shown
                        return;
                    }
                    showEmpty(R.string.status_no_data, new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            showLoading();
                            resetSearch();
                            fetchData();
                        }
                    });
                    return;
                }
                total = response.getTotal();
                // Page 1 replaces the rows and later pages append: a second page of 10 after a
                // first page of 10 leaves 20 rows.
                if (offset == 1) {
                    mAlreadyReplyAdapter.setData(response.getList());
                } else {
                    mAlreadyReplyAdapter.addData(response.getList());
                }
            }
        });

        mReportViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                // Only network errors change anything beyond closing the spinners and status view.
                if (networkState.isNetError()) {
                    if (offset > 1) {
                        // the failed page is asked for again on the next load-more
                        offset = offset - 1;
                    }
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    // When rows are already shown they stay and only a toast appears; otherwise
                    // the full error status offers a retry that clears filters and reloads page 1.
                    if (mAlreadyReplyAdapter.getCount() > 0) {
                        toast(R.string.status_layout_error_network);
                    } else {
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
        showLoading();
        resetSearch();
        fetchData();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        PageDoctListResponse.ListResponse response = mAlreadyReplyAdapter.getItem(position);
        if (response == null) return;
        // Items the adapter returns as null are ignored; otherwise the item's id is passed on with
        // the literal 1.
        DataReplyActivity.start(getActivity(), response.getId(), 1);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivTop) {
            getBinding().rvAlready.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // a refresh always reloads from the first page
        offset = 1;
        fetchData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With total 25 and 20 rows loaded, offset goes from 2 to 3 and the next page is
        // requested; with 25 rows loaded, the adapter is marked as on its last page and the
        // refresh layout is told there is no more data.
        if (mAlreadyReplyAdapter.getCount() < total) {
            offset = offset + 1;
            mReportViewModel.getAlreadyReply(offset, limit, dataStatus, dataNo, serialNo, name);
        } else {
            mAlreadyReplyAdapter.setLastPage(mAlreadyReplyAdapter.getCount() < total ? false : true);
            refreshLayout.setNoMoreData(mAlreadyReplyAdapter.isLastPage());
        }
    }

    @Override
    public void onFloatViewHide() {

    }

    @Override
    public void onFloatViewShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 with filters cleared, so a search made before
        // leaving is dropped.
        if (hasFirstLoad) {
            resetSearch();
            fetchData();
        }
    }

    /**
     * Puts the page back to 1 and every filter back to an empty string; each caller here follows
     * it with fetchData.
     */
    private void resetSearch() {
        offset = 1;
        dataStatus = "";
        dataNo = "";
        serialNo = "";
        name = "";
    }

    private void fetchData() {
        mReportViewModel.getAlreadyReply(offset, limit, dataStatus, dataNo, serialNo, name);
    }

    /**
     * Runs a search whose criteria are read from a list item object; null is ignored, rows are
     * cleared at once and offset 1 makes the result replace the list.
     */
    public void searchData(PageDoctListResponse.ListResponse response) {
        if (response == null) return;
        showDialog();
        mAlreadyReplyAdapter.clearData();
        offset = 1;

        // A status of 2 is sent as "2", while -1 or any lower value is sent as an empty string.
        if (response.getDataStatus() > -1) {
            dataStatus = String.valueOf(response.getDataStatus());
        } else {
            dataStatus = "";
        }

        // The three text filters are copied as the object holds them, with no empty check.
        dataNo = response.getDataNo();
        serialNo = response.getSerialNo();
        name = response.getName();
        mReportViewModel.getAlreadyReply(offset, limit, dataStatus, dataNo, serialNo, name);
    }
}
