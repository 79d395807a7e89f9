/*
 * Shows the list carried in the shared HealthViewModel's baby data as wrapping items, laid out by
 * a flow layout manager with 10 dp spacing. The adapter and layout are set up in initView before
 * the observer is registered, and each non-empty list replaces the adapter's rows.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentBabyInfoHdBinding;
import com.ellazo.doctor.net.bean.response.BabyDataResponse;
import com.ellazo.doctor.ui.activity.HdWaitReplyActivity;
import com.ellazo.doctor.ui.adapter.BabyHdAdapter;
import com.ellazo.doctor.ui.viewmodel.HealthViewModel;
import com.ellazo.doctor.utils.ListUtils;
import com.ellazo.doctor.utils.layoutmanager.FlowLayoutManager;
import com.ellazo.doctor.utils.layoutmanager.SpaceItemDecoration;

/**
 * @description: 会诊宝宝资料
 */
public class BabyInfoHdFragment extends AppFragment<HdWaitReplyActivity, FragmentBabyInfoHdBinding> {

    public static BabyInfoHdFragment newInstance() {
        return new BabyInfoHdFragment();
    }

    private BabyHdAdapter mAdapter;
    private HealthViewModel mViewModel;

    @Override
    protected FragmentBabyInfoHdBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBabyInfoHdBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mAdapter = new BabyHdAdapter(getAttachActivity());
        FlowLayoutManager manager = new FlowLayoutManager();
        getBinding().rvList.setLayoutManager(manager);
        // Ten density-independent pixels are converted to pixels for the current screen before
        // being used as item spacing.
        getBinding().rvList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10)));
        getBinding().rvList.setAdapter(mAdapter);

        initViewModel();

    }

    @Override
    protected void initData() {

    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(getAttachActivity()).get(HealthViewModel.class);
        // The activity is the lifecycle owner, so updates arrive for as long as the activity
        // lives.
        mViewModel.getBabyData().observe(getAttachActivity(), new Observer<BabyDataResponse>() {
            @Override
            public void onChanged(BabyDataResponse response) {
                if (response == null) return;
                // A null value or an empty or missing list leaves the adapter holding whatever
                // rows it had before.
                if (!ListUtils.isEmpty(response.getHdTypeList())) {
                    mAdapter.setData(response.getHdTypeList());
                }
            }
        });
    }
}
