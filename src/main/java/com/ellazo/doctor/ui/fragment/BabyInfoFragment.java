/*
 * Fills the basic information fields from the baby data held in a HealthViewModel scoped to the
 * hosting activity, re-rendering whenever that data changes. The observer is registered in
 * initView, and initData does nothing.
 */
package com.ellazo.doctor.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentBabyInfoBinding;
import com.ellazo.doctor.net.bean.response.BabyDataResponse;
import com.ellazo.doctor.ui.activity.HdWaitReplyActivity;
import com.ellazo.doctor.ui.viewmodel.HealthViewModel;

/**
 * @description: 基本信息
 */
public class BabyInfoFragment extends AppFragment<HdWaitReplyActivity, FragmentBabyInfoBinding> {

    private HealthViewModel mViewModel;

    public static BabyInfoFragment newInstance() {
        return new BabyInfoFragment();
    }

    @Override
    protected FragmentBabyInfoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBabyInfoBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        initViewModel();
    }

    @Override
    protected void initData() {

    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(getAttachActivity()).get(HealthViewModel.class);
        // The activity is the lifecycle owner here, so this observer lives as long as the activity
        // rather than this fragment's view.
        mViewModel.getBabyData().observe(getAttachActivity(), new Observer<BabyDataResponse>() {
            @Override
            public void onChanged(BabyDataResponse response) {
                // A null value leaves every field as it was.
                if (response == null) return;
                getBinding().clName.setText(response.getName());
                getBinding().clSex.setText(response.getSexValue());
                getBinding().clTime.setText(response.getBirthday());
                getBinding().clCost.setText(response.getPostnatalTime());
                getBinding().clWeight.setText(response.getWeight());
                // Concatenating with an empty string turns these two values into text before they
                // reach setText.
                getBinding().clHeight.setText("" + response.getHeight());
                getBinding().clChanci.setText("" + response.getChanci());
                getBinding().clWay.setText(response.getWayValue());
                // A null or empty value leaves the field untouched; otherwise each comma becomes
                // "周+", so "38,5" is shown as "38周+5".
                if (!TextUtils.isEmpty(response.getYunzhou())) {
                    String yunzhou = response.getYunzhou();
                    if (yunzhou.contains(",")) {
                        yunzhou = yunzhou.replace(",", "周+");
                    }
                    getBinding().clYunzhou.setText(yunzhou);
                }
                getBinding().clFatherBlood.setText(response.getFatherBloodEmpty());
                getBinding().clMotherBlood.setText(response.getMotherBloodEmpty());
                getBinding().clBabyBlood.setText(response.getBabyBloodEmpty());

            }
        });
    }
}
