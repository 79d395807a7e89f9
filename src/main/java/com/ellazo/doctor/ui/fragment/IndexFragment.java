/*
 * Shows the home dashboard: a greeting, a project description and a grid of feature entries. The
 * cached response held by BaseSingleUser is shown right away, and then fresh data is requested
 * through LoginViewModel and replaces it when it arrives. Tapping an entry checks its permission
 * first, then either switches the host activity's page or opens the health list for that feature
 * type.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellazo.doctor.app.TitleBarFragment;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.FragmentIndexBinding;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;
import com.ellazo.doctor.ui.activity.HealthPageActivity;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.adapter.IndexAdapter;
import com.ellazo.doctor.ui.viewmodel.LoginViewModel;
import com.ellazo.doctor.utils.DialogUtils;
import com.ellazo.doctor.utils.ListUtils;
import com.gyf.immersionbar.ImmersionBar;

public class IndexFragment extends TitleBarFragment<HomeActivity, FragmentIndexBinding>
        implements BaseQuickAdapter.OnItemClickListener {

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    private LoginViewModel mViewModel;
    private IndexAdapter mAdapter;

    /**
     * Set once the first index response arrives, so that onResume refreshes only after the initial
     * load has completed.
     */
    private boolean hasFirstLoad = false;

    @Override
    protected FragmentIndexBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentIndexBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Light status-bar text is requested here, to match isStatusBarDarkFont returning false.
        ImmersionBar.with(getAttachActivity()).statusBarDarkFont(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasFirstLoad) {
            fetchData();
        }
    }

    @Override
    protected void initData() {
        mAdapter = new IndexAdapter();
        mAdapter.setOnItemClickListener(this);
        getBinding().rvIndex.setAdapter(mAdapter);

        // Filling the views from the cached response first means the screen is not blank while the
        // network request is in flight.
        IndexDataResponse dataResponse = BaseSingleUser.getInstance().getDataResponse();
        if (dataResponse != null) {
            getBinding().tvDoctorName.setText(dataResponse.getHelloName());
            getBinding().tvDocDesc.setText(dataResponse.getProjectDescription());
            mAdapter.setNewData(dataResponse.getFuncTypeList());
        }

        // The observer is registered before the first fetch so that the response is not missed.
        initViewModel();
        fetchData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        IndexDataResponse.FuncTypeListBean item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Entries without permission stop here with a dialog and never navigate.
        if (!item.getIsPurview()) {//没有权限
            DialogUtils.getInstance().showFixDialog("请联系客服申请开通该项目");
            return;
        }
        //功能页
        if (position == 0) {
            getAttachActivity().navPage(1);
        } else {
            HealthPageActivity.start(getAttachActivity(), item.getFuncType());
        }
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mViewModel.getIndexData().observe(this, new Observer<IndexDataResponse>() {
            @Override
            public void onChanged(IndexDataResponse indexDataResponse) {
                hasFirstLoad = true;
                // Null responses leave the cached values on screen. An empty feature list keeps
                // the current grid rather than clearing it.
                if (indexDataResponse != null) {
                    getBinding().tvDoctorName.setText(indexDataResponse.getHelloName());
                    getBinding().tvDocDesc.setText(indexDataResponse.getProjectDescription());
                    if (!ListUtils.isEmpty(indexDataResponse.getFuncTypeList())) {
                        mAdapter.setNewData(indexDataResponse.getFuncTypeList());
                        indexDataResponse.getIsMonitor();
                    }
                }
            }
        });
    }


    /**
     * Does nothing until initViewModel has created the view model, so an early onResume is
     * harmless.
     */
    private void fetchData() {
        if (mViewModel != null) {
            mViewModel.getIndexDataByToken(null);
        }
    }
}
