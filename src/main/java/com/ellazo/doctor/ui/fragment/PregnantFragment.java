/*
 * Shows a paged list of pregnancy records fetched through PregnantViewModel, with pull-to-refresh,
 * load-more, a search dialog and a scroll-to-top button. Every request goes through the view model
 * with the current offset, limit and the two search filters. Results come back through two
 * LiveData observers, one for the list page and one for network state, and both close the refresh
 * and load-more indicators. offset, total and the adapter's row count together decide whether
 * another page exists, and a failed page rolls offset back. Tapping a row opens
 * PregnantPageActivity with that row.
 */
package com.ellazo.doctor.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.TitleBarFragment;
import com.ellazo.doctor.databinding.FragmentPregnantBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.PregnantPageActivity;
import com.ellazo.doctor.ui.adapter.PregnantReplyAdapter;
import com.ellazo.doctor.ui.dialog.SearchPregnantDialog;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.PregnantViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as its own listener for refresh, load-more, row clicks and scroll visibility, so all of
 * those callbacks work on the shared paging fields below.
 */
public class PregnantFragment extends TitleBarFragment<HomeActivity, FragmentPregnantBinding> implements StatusAction,
        OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener,
        HideShowScrollListener.StateScrollListener {

    public static PregnantFragment newInstance() {
        return new PregnantFragment();
    }

    private PregnantReplyAdapter mAdapter;
    private SearchPregnantDialog.Builder mBuilder;
    private PregnantViewModel mPregnantViewModel;

    /**
     * 1-based page number sent as the offset argument; it only grows in onLoadMore and goes back
     * to 1 on refresh, search, retry or the top button.
     */
    private int offset = 1;
    private int limit = 15;
    /**
     * Row count reported by the server, -1 until a non-empty page arrives; a load-more before that
     * finds 0 < -1 false, so the list is marked as its last page.
     */
    private int total = -1;
    /**
     * Search filters set from the search dialog and cleared to empty strings by resetValue.
     */
    private String mName = "";
    private String mSerialNo = "";

    @Override
    protected FragmentPregnantBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPregnantBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mAdapter = new PregnantReplyAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        getBinding().rvList.setAdapter(mAdapter);
        // The scroll listener reports to onFloatViewHide and onFloatViewShow, which are both empty
        // here.
        getBinding().rvList.addOnScrollListener(new HideShowScrollListener(this));

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);

        setOnClickListener(getBinding().ivTop);

        // Scoped to this fragment, so the view model and its LiveData last as long as the
        // fragment.
        mPregnantViewModel = new ViewModelProvider(this).get(PregnantViewModel.class);
    }


    @Override
    protected void initData() {
        mPregnantViewModel.getPregnantLiveData().observe(this, new Observer<PregnantResponse>() {
            @Override
            public void onChanged(PregnantResponse response) {
                // Every response ends whatever progress UI was showing, whether it came from the
                // first load, a refresh or a load-more.
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                hasLoadData = true;
                // An empty first page shows the empty state and leaves total and the
                // adapter untouched.
                if (ListUtils.isEmpty(response.getList())) {
                    if (offset > 1) {
                        // an empty later page keeps the rows already shown
                        return;
                    }
                    showEmpty(R.string.status_no_data, new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            showLoading();
                            resetValue();
                            fetchData();
                        }
                    });
                } else {
                    // total is only updated from non-empty pages, so onLoadMore compares against
                    // the last count the server sent.
                    total = response.getTotal();
                    // Page 1 replaces the rows, as after a refresh or a new search; later pages
                    // are appended.
                    if (offset == 1)
                        mAdapter.setData(response.getList());
                    else
                        mAdapter.addData(response.getList());
                }
            }
        });

        mPregnantViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState state) {
                hideDialog();
                showComplete();
                // Only failure states are handled here; any other state just hides the dialog and
                // the status layout.
                if (state.isNetError() || state.isFailed()) {
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore();
                    // A failed page was not added, so the next load-more asks for it again.
                    if (offset > 1) {
                        offset--;
                    }
                    // With rows already on screen a toast keeps them visible; with none, the
                    // full-screen error offers a retry that restarts from page 1 without filters.
                    if (mAdapter.getCount() > 0) {
                        toast(R.string.status_layout_error_network);
                    } else {
                        showError(new StatusLayout.OnRetryListener() {
                            @Override
                            public void onRetry(StatusLayout layout) {
                                showLoading();
                                resetValue();
                                fetchData();
                            }
                        });
                    }
                }
            }
        });

        // The first load starts from page 1 with no filters, behind the loading status.
        showLoading();
        resetValue();
        fetchData();
    }

    /**
     * Also clears the search filters, so refresh, retry and the top button drop any active search.
     */
    private void resetValue() {
        offset = 1;
        mName = "";
        mSerialNo = "";
    }

    private void fetchData() {
        mPregnantViewModel.getWomenPageList(offset, limit, mName, mSerialNo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the parent's setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right button opens the search dialog.
        showSearchDialog();
    }

    /**
     * True while the search dialog is on screen, kept up to date by the dialog's show and dismiss
     * listeners.
     */
    private boolean hasShow = false;
    private boolean hasLoadData = false;

    /**
     * The builder and its callbacks are created once and reused; hasShow stops a second show while
     * one is already open.
     */
    private void showSearchDialog() {
        if (hasShow) {
            return;
        }
        if (mBuilder == null) {
            mBuilder = new SearchPregnantDialog.Builder(getActivity())
                    .setOnInputCallBack(new SearchPregnantDialog.Builder.OnInputValue() {
                        @Override
                        public void setInputValue(String name, String sNo) {
                            mName = name;
                            mSerialNo = sNo;
                            searchData();
                        }
                    })
                    .addOnShowListener(new BaseDialog.OnShowListener() {
                        @Override
                        public void onShow(BaseDialog dialog) {
                            hasShow = true;
                        }
                    })
                    .addOnDismissListener(new BaseDialog.OnDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            hasShow = false;
                        }
                    });
        }
        mBuilder.show();
    }

    /**
     * Unlike resetValue this keeps mName and mSerialNo, so the new filters go out with page 1; the
     * list is emptied before the request is made.
     */
    private void searchData() {
        mAdapter.clearData();
        offset = 1;
        fetchData();
    }

    @Override
    public void onFloatViewHide() {

    }

    @Override
    public void onFloatViewShow() {

    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // getItem may return null; only a real row opens the detail page, passed as the "pregnant"
        // extra.
        PregnantResponse.ListResponse response = mAdapter.getItem(position);
        if (response != null) {
            Intent intent = new Intent(getAttachActivity(), PregnantPageActivity.class);
            intent.putExtra("pregnant", response);
            startActivity(intent);
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {

    }

    @Override
    public void onClick(View v) {
        // Scrolls back to the top and reloads page 1 with the filters cleared.
        if (v == getBinding().ivTop) {
            getBinding().rvList.smoothScrollToPosition(0);
            resetValue();
            fetchData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetValue();
        fetchData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example with limit 15 and total 40: at counts 15 and 30 offset moves to 2 and then 3; at
        // 40 the else branch marks the last page and tells the refresh layout there is no more
        // data.
        if (mAdapter.getCount() < total) {
            offset++;
            mPregnantViewModel.getWomenPageList(offset, limit, mName, mSerialNo);
        } else {
            mAdapter.setLastPage(mAdapter.getCount() >= total);
            refreshLayout.setNoMoreData(mAdapter.isLastPage());
        }
    }
}
