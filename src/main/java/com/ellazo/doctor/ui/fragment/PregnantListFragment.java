/*
 * Shows one woman's monitoring records in pages, filtered by the page type passed in the arguments
 * and by search values set through searchData. The woman's record and the type arrive as a
 * Parcelable and an int in the arguments. initData turns the type into doStatus, registers
 * observers for the monitor page and for network state, then loads page 1. Every request goes
 * through loadData with offset, limit, the woman's id and the five filters, and each response
 * replaces or appends rows depending on offset. A row tap opens DataReplyActivity, and the row's
 * reply button opens ReplyChartActivity2.
 */
package com.ellazo.doctor.ui.fragment;

import android.os.Bundle;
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
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.data.CountEvent;
import com.ellazo.doctor.databinding.FragmentPregnantDetailBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.PregnantMonitorResponse;
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.activity.PregnantPageActivity;
import com.ellazo.doctor.ui.activity.ReplyChartActivity2;
import com.ellazo.doctor.ui.adapter.PregnantDetailAdapter;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.PregnantViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PregnantListFragment extends AppFragment<PregnantPageActivity, FragmentPregnantDetailBinding> implements StatusAction,
        OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener,
        HideShowScrollListener.StateScrollListener {
    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static final String PAGE_DATA = "page_data";
    public static final String PAGE_TYPE = "page_type";

    /**
     * Values for PAGE_TYPE; initData maps each one to a doStatus filter, and the type itself is
     * also sent to getMonitorPage.
     */
    public static final int TYPE_TOTAL = 0;
    public static final int TYPE_REPLY = 1;
    public static final int TYPE_WAIT = 2;

    public static PregnantListFragment newInstance(PregnantResponse.ListResponse response, int type) {
        PregnantListFragment fragment = new PregnantListFragment();
        Bundle args = new Bundle();
        args.putParcelable(PAGE_DATA, response);
        args.putInt(PAGE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private PregnantDetailAdapter mAdapter;
    private PregnantViewModel mPregnantViewModel;

    /**
     * Page type taken from the arguments; it stays 0, the TYPE_TOTAL value, until initData reads
     * it.
     */
    private int currType = 0;
    private int offset = 1;
    /**
     * resetState, called at the end of initView, replaces this 5 with 10, and every later path
     * sets 10 as well.
     */
    private int limit = 5;
    private int total = -1;
    /**
     * The woman whose records are listed; while it is null, loadData sends nothing.
     */
    private PregnantResponse.ListResponse mResponse;

    /**
     * doStatus comes from the page type or from a search; resetState leaves it alone, so a status
     * chosen in a search survives a refresh.
     */
    private String doStatus;
    private String dataNo;
    private String upStartTime;
    private String upEndTime;
    private String dataStatus;

    private boolean hasFirstLoad = false;


    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected FragmentPregnantDetailBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPregnantDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mAdapter = new PregnantDetailAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        // Only taps on R.id.tv_reply inside a row reach onChildClick.
        mAdapter.setOnChildClickListener(R.id.tv_reply, this);
        getBinding().rvList.setAdapter(mAdapter);
        getBinding().rvList.addOnScrollListener(new HideShowScrollListener(this));

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);

        setOnClickListener(getBinding().ivTop);

        mPregnantViewModel = new ViewModelProvider(this).get(PregnantViewModel.class);
        resetState();
    }

    @Override
    protected void initData() {
        // Without arguments mResponse stays null, and no request is ever made.
        if (getArguments() != null) {
            mResponse = getArguments().getParcelable(PAGE_DATA);
            currType = getArguments().getInt(PAGE_TYPE);

            // The page type selects the reply status filter
            if (currType == TYPE_TOTAL) {
                // TYPE_TOTAL sends an empty status; a type outside the three constants leaves
                // doStatus null.
                doStatus = "";
            } else if (currType == TYPE_REPLY) {
                doStatus = "1";
            } else if (currType == TYPE_WAIT) {
                doStatus = "0";
            }

        }
        mPregnantViewModel.getPregnantMonitorLiveData().observe(this, new Observer<PregnantMonitorResponse>() {
            @Override
            public void onChanged(PregnantMonitorResponse response) {
                hasFirstLoad = true;
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                // A non-null total also posts a CountEvent, built from getWomenUser, on the
                // default EventBus.
                if(response.getTotal()!=null) {
                    EventBus.getDefault().post(new CountEvent(response.getWomenUser()));
                }
                if (!ListUtils.isEmpty(response.getList())) {
                    // total only changes when the server sends one, so a page without it leaves
                    // the previous count in place for onLoadMore.
                    if (response.getTotal() != null)
                        total = response.getTotal();
                    if (offset == 1)
                        mAdapter.setData(response.getList());
                    else
                        mAdapter.addData(response.getList());
                } else {
                    if (offset > 1) {
                        // an empty later page keeps the rows already shown
                        return;
                    }
                    // The retry clears every filter except doStatus and loads page 1 with the
                    // loading dialog.
                    showEmpty(R.string.status_no_data, new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            resetState();
                            loadData(false);
                        }
                    });

                }

            }
        });

        mPregnantViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                hideDialog();
                showComplete();
                hasFirstLoad = true;
                // On failure the error layout is shown whether or not rows are listed; its retry
                // reloads with the current offset and filters.
                if (networkState.isFailed() || networkState.isNetError()) {
                    showError(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            loadData(false);
                        }
                    });
                }
            }
        });

        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        if (mResponse == null) return;
        // isRefresh only decides whether the dialog is shown: refresh, load-more and the top
        // button pass true, while the first load, retries and searches pass false.
        if (!isRefresh)
            showDialog();
        Timber.d("loadData: %s ", dataNo);
        // offset and limit are sent as strings.
        mPregnantViewModel.getMonitorPage(currType, String.valueOf(offset), String.valueOf(limit), mResponse.getWomanId(),
                doStatus, dataNo, upStartTime, upEndTime, dataStatus);
    }

    /**
     * Back to page 1 with 10 rows per page and empty search filters; doStatus keeps its value.
     */
    private void resetState() {
        offset = 1;
        limit = 10;
        dataNo = "";
        upStartTime = "";
        upEndTime = "";
        dataStatus = "";
    }

    @Override
    public void onFloatViewHide() {

    }

    @Override
    public void onFloatViewShow() {

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        onItemClick(position);
    }

    private void onItemClick(int position) {
        PregnantMonitorResponse.ListResponse listResponse = mAdapter.getItem(position);
        if (listResponse == null) return;
        // Opens the reply data screen for the row's id, with 1 as the second argument.
        DataReplyActivity.start(getActivity(), listResponse.getId(), 1);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.tv_reply) {
            PregnantMonitorResponse.ListResponse listResponse = mAdapter.getItem(position);
            if (listResponse == null) return;
            // The shared BaseSingleUser view-chart value is set to 1 before ReplyChartActivity2
            // starts with the record id and the woman's serial number.
            BaseSingleUser.getInstance().setViewChart(1);
            ReplyChartActivity2.start(getAttachActivity(), listResponse.getId(), mResponse.getSerialNo());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivTop) {
            getBinding().rvList.smoothScrollToPosition(0);
            // Closes any open header or footer, then reloads page 1 without the dialog.
            getBinding().refreshLayout.closeHeaderOrFooter();
            resetState();
            loadData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetState();
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example with limit 10 and total 25: at counts 10 and 20 offset moves to 2 and then 3; at
        // 25 the list is marked as its last page and load-more is switched off.
        if (mAdapter.getCount() < total) {
            offset++;
            limit = 10;
            if (mResponse == null) return;
            loadData(true);
        } else {
            mAdapter.setLastPage(mAdapter.getCount() >= total);
            refreshLayout.setNoMoreData(mAdapter.isLastPage());
        }
    }

    /**
     * Replaces all five filters, including the doStatus derived from the page type, empties the
     * list and loads page 1 with the loading dialog.
     */
    public void searchData(String dataNo, String doStatus, String upStartTime, String upEndTime, String dataStatus) {
        Timber.d("searchData: %s ", dataNo);
        mAdapter.clearData();
        offset = 1;
        limit = 10;
        this.dataNo = dataNo;
        this.doStatus = doStatus;
        this.upStartTime = upStartTime;
        this.upEndTime = upEndTime;
        this.dataStatus = dataStatus;
        loadData(false);
    }
}
