/*
 * Shows a paged list of health records for the woman in the monitoring record held by the
 * activity-scoped ReplyPutViewModel. When that record arrives, its woman id is stored and the
 * current health type is loaded. Four buttons pick types 1 to 4, highlight themselves and reload.
 * Results come back through the view model's health LiveData, replacing the list on page 1 and
 * appending on later pages. A scroll listener slides the back-to-top button out of view and back.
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

import com.blankj.utilcode.util.ColorUtils;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentHealthDataBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.net.bean.response.WmHealthResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.adapter.HealthDataQuickAdapter;
import com.ellazo.doctor.ui.view.HideShowScrollListener;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.ReplyPutViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;

/**
 * Implements the refresh and load-more callbacks, the status layout hook behind showComplete, and
 * the show and hide callbacks of HideShowScrollListener.
 */
public class ReplyHealthDataFragment extends AppFragment<DataReplyActivity , FragmentHealthDataBinding>
        implements OnRefreshLoadMoreListener, StatusAction, HideShowScrollListener.StateScrollListener {

    /**
     * Fetched with the activity as owner, so it is the same instance other fragments of
     * DataReplyActivity get, and its LiveData values are shared.
     */
    private ReplyPutViewModel mViewModel;

    public static ReplyHealthDataFragment newInstance() {
        ReplyHealthDataFragment fragment = new ReplyHealthDataFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected FragmentHealthDataBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHealthDataBinding.inflate(inflater,container,false);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().statusLayout;
    }

    /**
     * offset is the 1-based page sent to the view model and limit the page size. total is the
     * record count last reported, -1 until a non-empty response. mHealthType is the type last
     * chosen, reused by refresh, load-more and new monitor data.
     */
    private int offset = 1, limit = 100, total = -1, mHealthType = 1;
    /**
     * Set only by the monitor-data observer; loadData sends whatever value it holds.
     */
    private String womenId;
    private HealthDataQuickAdapter mAdapter;

    @Override
    protected void initView() {
        setViewModel();
        setOnClickListener(R.id.btn_xuetang,R.id.btn_xueya,R.id.btn_xueyang,R.id.btn_tiwen,R.id.iv_top);
        mAdapter = new HealthDataQuickAdapter();
        getBinding().rvList.setAdapter(mAdapter);
        getBinding().rvList.addOnScrollListener(new HideShowScrollListener(this));
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
    }

    private void setViewModel() {
        mViewModel = new ViewModelProvider(getAttachActivity()).get(ReplyPutViewModel.class);
        // Observers are bound to the activity's lifecycle, not the fragment's view, so they keep
        // receiving values for as long as the activity lives.
        mViewModel.getDataLiveData().observe(getAttachActivity(), new Observer<MonitorFullDataResponse>() {
            @Override
            public void onChanged(MonitorFullDataResponse fiDataResponse) {
                // Each new record reloads the selected type for its woman with the current offset.
                womenId = fiDataResponse.getWomanId();
                loadData(mHealthType);
            }
        });

        mViewModel.getHealthData().observe(getAttachActivity(), new Observer<WmHealthResponse>() {
            @Override
            public void onChanged(WmHealthResponse wmHealthResponse) {
                // Both refresh indicators are stopped and the status layout completed before the
                // response is inspected, so they end even on empty data.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                showComplete();
                // A null or empty response clears the list, shows the no-data view and keeps the
                // previous total.
                if (wmHealthResponse == null || ListUtils.isEmpty(wmHealthResponse.getList())) {
                    mAdapter.setNewData(Collections.emptyList());
                    mAdapter.setEmptyView(R.layout.view_no_data, (ViewGroup) getBinding().rvList.getParent());
                    return;
                }
                total = wmHealthResponse.getTotal();
                // Page 1 replaces the rows and later pages append; for example, offset 2 adds rows
                // 101 to 200.
                if (offset == 1) {
                    mAdapter.setNewData(wmHealthResponse.getList());
                } else {
                    mAdapter.addData(wmHealthResponse.getList());
                }
            }
        });
        // Every network state change, whatever its value, only calls showComplete.
        mViewModel.getStateLiveData().observe(getAttachActivity(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                showComplete();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each type button highlights itself, stores its type for later reloads and loads that
        // type; ivTop scrolls the list back to the top.
        if (v == getBinding().btnXuetang) {
            setSelect(getBinding().btnXuetang);
            mHealthType = 1;
            loadData(1);
        } else if (v == getBinding().btnXueya) {
            setSelect(getBinding().btnXueya);
            mHealthType = 2;
            loadData(2);
        } else if (v == getBinding().btnXueyang) {
            setSelect(getBinding().btnXueyang);
            mHealthType = 3;
            loadData(3);
        } else if (v == getBinding().btnTiwen) {
            setSelect(getBinding().btnTiwen);
            mHealthType = 4;
            loadData(4);
        } else if (v == getBinding().ivTop) {
            getBinding().rvList.smoothScrollToPosition(0);
        }
    }

    private void setSelect(ShapeButton shapeButton) {
        // Resets all four buttons to the unselected colours first, so only the chosen one stays
        // highlighted.
        setAllUnSelect();
        shapeButton.setTextColor(ColorUtils.getColor(R.color.color_main));
        shapeButton.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_FFECEF)).intoBackground();
    }

    private void setAllUnSelect() {
        getBinding().btnXuetang.setTextColor(ColorUtils.getColor(R.color.second_text));
        getBinding().btnXuetang.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.white))
                .intoBackground();
        getBinding().btnXueya.setTextColor(ColorUtils.getColor(R.color.second_text));
        getBinding().btnXueya.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.white))
                .intoBackground();
        getBinding().btnXueyang.setTextColor(ColorUtils.getColor(R.color.second_text));
        getBinding().btnXueyang.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.white))
                .intoBackground();
        getBinding().btnTiwen.setTextColor(ColorUtils.getColor(R.color.second_text));
        getBinding().btnTiwen.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.white))
                .intoBackground();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 for the current type.
        offset = 1;
        loadData(mHealthType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Another page is requested only while the adapter holds fewer items than total, and with
        // total still -1 none is. With total 250 and limit 100, offsets 2 and 3 are loaded, and
        // the third check (250 < 250) marks no more data.
        if (mAdapter.getItemCount() < total) {
            offset++;
            loadData(mHealthType);
            return;
        }
        refreshLayout.setNoMoreData(true);
    }

    @Override
    public void onFloatViewShow() {
        // Returns the button to its laid-out position.
        getBinding().ivTop.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f));
    }
    @Override
    public void onFloatViewHide() {
        // Requires ivTop's parent to be a FrameLayout. Sliding it down by its height plus bottom
        // margin moves it fully below its resting place.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getBinding().ivTop.getLayoutParams();
        getBinding().ivTop.animate()
                .translationY(getBinding().ivTop.getHeight() + lp.bottomMargin)
                .setInterpolator(new AccelerateInterpolator(3.f));
    }

    private void loadData(int healthType) {
        // Requests page offset of limit records for womenId and the given type; the result arrives
        // through the health LiveData observer.
        mViewModel.getWmHealthReport(womenId, offset, limit, healthType);
    }
}
