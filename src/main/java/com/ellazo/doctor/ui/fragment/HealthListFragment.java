/*
 * Shows one paged list of either jaundice records or health records and opens a reply screen when
 * a row is tapped. The fragment arguments fix both the record kind and a page-type value, and each
 * request and click is routed by them. Pull-to-refresh, load-more and retry all go through
 * pullRefresh or loadData, which ask HealthViewModel for a page. The results come back through
 * LiveData observers that fill the adapter and end the refresh spinners. The fields offset and
 * total are shared between those observers and onLoadMore to decide whether another page exists.
 */
package com.ellazo.doctor.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentHealthListBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.net.bean.response.JaundicePageResponse;
import com.ellazo.doctor.ui.activity.HdReplyActivity;
import com.ellazo.doctor.ui.activity.HdWaitReplyActivity;
import com.ellazo.doctor.ui.activity.HealthPageActivity;
import com.ellazo.doctor.ui.activity.HealthReplyActivity;
import com.ellazo.doctor.ui.adapter.HdPageAdapter;
import com.ellazo.doctor.ui.adapter.HealthPageAdapter;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.HealthViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HealthListFragment extends AppFragment<HealthPageActivity, FragmentHealthListBinding>
        implements StatusAction, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, HideShowScrollListener.StateScrollListener {
    /**
     * Bundle keys written by newInstance and read back in initView. The two values must stay
     * distinct or one argument would overwrite the other.
     */
    private static final String KEY_PAGE_TYPE = "PAGE_TYPE";
    private static final String KEY_HEALTH_TYPE = "HEALTH_TYPE";

    /**
     * One-based page number sent with each request. The observers compare it to 1 to choose
     * between replacing the rows and appending them.
     */
    private int offset = 1;
    /**
     * Page size sent with every request; it is never changed here.
     */
    private int limit = 10;
    /**
     * Total row count reported by the last response. It stays -1 until a page arrives, and
     * onLoadMore compares it with the adapter's row count.
     */
    private int total = -1;
    //取值在KEY_PAGE_TYPE
    private int mCurrType;
    //1=黄疸 其他=健康
    private int mHealthType;

    /**
     * Only one of the two adapters is created, chosen by mHealthType. Every later use checks
     * mHealthType before touching either one.
     */
    private HdPageAdapter mAdapter;
    private HealthPageAdapter mHealthAdapter;
    private HealthViewModel mViewModel;

    /**
     * Both values are stored in the arguments rather than in fields, so they are read again by
     * initView when the system recreates the fragment.
     */
    public static HealthListFragment newInstance(int healthPageType, int type) {
        HealthListFragment fragment = new HealthListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_TYPE, healthPageType);
        bundle.putInt(KEY_HEALTH_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Scrolls back to the top and closes any open refresh header or load-more footer, so the
        // list is not left mid-gesture.
        if (view == getBinding().ivTop) {
            getBinding().rvList.smoothScrollToPosition(0);
            getBinding().refreshLayout.closeHeaderOrFooter();
        }
    }

    /**
     * Set by either data observer once a page has been delivered. onResume uses it so that coming
     * back to this screen reloads page 1.
     */
    private boolean hasFirstLoad = false;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so each resume triggers at most one reload until
        // the next response sets it again.
        if (hasFirstLoad) {
            hasFirstLoad = false;
            pullRefresh();
        }
    }

    @Override
    protected FragmentHealthListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHealthListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mCurrType = getArguments().getInt(KEY_PAGE_TYPE);
            mHealthType = getArguments().getInt(KEY_HEALTH_TYPE);
        }

        // A health type of 1 selects the jaundice adapter; any other value, including the default
        // 0 when arguments are missing, selects the health adapter.
        if (mHealthType == 1) {
            mAdapter = new HdPageAdapter();
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemChildClickListener(this);
            getBinding().rvList.setAdapter(mAdapter);
        } else {
            mHealthAdapter = new HealthPageAdapter();
            mHealthAdapter.setOnItemClickListener(this);
            mHealthAdapter.setOnItemChildClickListener(this);
            getBinding().rvList.setAdapter(mHealthAdapter);
        }

        // HideShowScrollListener calls back onFloatViewShow and onFloatViewHide, which slide the
        // back-to-top button in and out.
        getBinding().rvList.addOnScrollListener(new HideShowScrollListener(this));
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);

        setOnClickListener(getBinding().ivTop);

        mViewModel = new ViewModelProvider(this).get(HealthViewModel.class);
    }

    @Override
    protected void initData() {
        //黄疸数据
        mViewModel.getJaundiceData().observe(this, new Observer<JaundicePageResponse>() {
            @Override
            public void onChanged(JaundicePageResponse hdPageResponse) {
                // Any delivered page, even an empty one, arms the reload in onResume.
                hasFirstLoad = true;
                hideDialog();
                showComplete();
                // Both finish calls are made because the response may come from either a pull-down
                // refresh or a load-more.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();

                total = hdPageResponse.getTotal();
                // An empty first page shows the empty state. Its retry goes back to page 1.
                if (ListUtils.isEmpty(hdPageResponse.getList())) {
                    if (offset > 1) {
                        // an empty later page keeps the rows already shown
                        return;
                    }
                    // Retrying resets offset to 1 through pullRefresh, so the empty state is
                    // replaced by a fresh first page.
                    showEmpty(R.string.status_no_data, new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout statusLayout) {
                            showLoading();
                            pullRefresh();
                        }
                    });
                } else {
                    // Page 1 replaces the rows so that a refresh does not duplicate them; later
                    // pages are appended.
                    if (offset == 1) {
                        mAdapter.setNewData(hdPageResponse.getList());
                    } else {
                        mAdapter.addData(hdPageResponse.getList());
                    }
                }
            }
        });
        //健康数据
        mViewModel.getHealthData().observe(this, new Observer<HealthPageResponse>() {
            @Override
            public void onChanged(HealthPageResponse healthPageResponse) {
                hasFirstLoad = true;
                hideDialog();
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();

                total = healthPageResponse.getTotal();
                // Same flow as the jaundice observer, but it feeds mHealthAdapter: an empty first
                // page shows the empty state, and an empty later page is ignored.
                if (ListUtils.isEmpty(healthPageResponse.getList())) {
                    if (offset > 1) {
                        // an empty later page keeps the rows already shown
                        return;
                    }
                    showEmpty(R.string.status_no_data, new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout statusLayout) {
                            showLoading();
                            pullRefresh();
                        }
                    });
                } else {
                    if (offset == 1) {
                        mHealthAdapter.setNewData(healthPageResponse.getList());
                    } else {
                        mHealthAdapter.addData(healthPageResponse.getList());
                    }
                }
            }
        });
        //请求结束状态
        mViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // Runs for every reported network state, so the spinners stop even when no data
                // observer fires. Only a failed state swaps the list for the error view.
                showComplete();
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                if (networkState.isFailed()) {
                    showError(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout statusLayout) {
                            showLoading();
                            pullRefresh();
                        }
                    });
                }
            }
        });

        showLoading();
        pullRefresh();
    }

    /**
     * Every refresh and retry enters here, so the list always restarts at page 1.
     */
    private void pullRefresh() {
        offset = 1;
        loadData();
    }

    private void loadData() {
        // The type argument chooses which request is sent; the response then arrives on the
        // matching LiveData observer.
        if (mHealthType == 1) {
            mViewModel.getHdPage(offset, limit, mCurrType);
        } else {
            mViewModel.getHealthPage(offset, limit, mCurrType);
        }
    }

    @Override
    public void onFloatViewShow() {
        // Slides the button back to its laid-out position, decelerating as it arrives.
        getBinding().ivTop.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f));
    }

    @Override
    public void onFloatViewHide() {
        // This cast requires ivTop's parent to be a FrameLayout; otherwise it throws
        // ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getBinding().ivTop.getLayoutParams();
        // Moving the button down by its height plus its bottom margin pushes it fully below the
        // bottom edge.
        getBinding().ivTop.animate().translationY(getBinding().ivTop.getHeight() + lp.bottomMargin).setInterpolator(new AccelerateInterpolator(3.f));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mHealthType == 1) {
            // Requests the next page only while fewer rows are shown than the total. For example,
            // with total 25 and limit 10, counts of 10 and then 20 each advance offset, to 2 and
            // then 3. Once the count reaches 25 the footer switches to no-more-data.
            if (mAdapter.getItemCount() < total) {
                offset++;
                loadData();
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            if (mHealthAdapter.getItemCount() < total) {
                offset++;
                loadData();
            } else {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pullRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (mHealthType == 1) {
            JaundicePageResponse.ListBean item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // A page type of 0 opens the waiting-for-reply screen; any other page type opens the
            // replied screen. Both receive the record and baby ids.
            if (mCurrType == 0) {
                HdWaitReplyActivity.start(getAttachActivity(), item.getHdId(), item.getBabyId());
            } else {
                HdReplyActivity.start(getAttachActivity(), item.getHdId(), item.getBabyId());
            }
        } else {
            HealthPageResponse.ListBean item = mHealthAdapter.getItem(position);
            if (item == null) {
                return;
            }
            HealthReplyActivity.start(getAttachActivity(), item.getId());
        }
    }

    /**
     * Child-view taps only navigate on page type 0; on other page types they do nothing.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (mHealthType == 1) {
            JaundicePageResponse.ListBean item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (mCurrType == 0) {
                HdWaitReplyActivity.start(getAttachActivity(), item.getHdId(), item.getBabyId());
            }
        } else {
            HealthPageResponse.ListBean item = mHealthAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (mCurrType == 0) {
                HealthReplyActivity.start(getAttachActivity(), item.getId());
            }
        }
    }
}
