/*
 * Fills the record-details view with fields of the monitoring record held by the activity-scoped
 * ReplyPutViewModel, rewriting all six text views each time that record's LiveData emits.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentReplyInfoBinding;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.viewmodel.ReplyPutViewModel;

public class ReplyInfoFragment extends AppFragment<DataReplyActivity, FragmentReplyInfoBinding> {
    private ReplyPutViewModel mReplyPutViewModel;

    public static ReplyInfoFragment newInstance() {
        // Unlike ReplyHealthDataFragment, it sets no arguments Bundle.
        return new ReplyInfoFragment();
    }


    @Override
    protected FragmentReplyInfoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without a container, so the root view gets no layout parameters from a parent.
        return FragmentReplyInfoBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Shares the view model instance with the other fragments of DataReplyActivity, so one
        // emission updates this view and the health list together; the observer follows the
        // activity's lifecycle.
        mReplyPutViewModel = new ViewModelProvider(getAttachActivity()).get(ReplyPutViewModel.class);
        mReplyPutViewModel.getDataLiveData().observe(getAttachActivity(), new Observer<MonitorFullDataResponse>() {
            @Override
            public void onChanged(MonitorFullDataResponse fiDataResponse) {
                getBinding().tvCurrDesc.setText(fiDataResponse.getNowHealth2());//当前情况
                getBinding().clNo.setText(fiDataResponse.getDataNo());    //编号
                getBinding().clStartTime.setText(fiDataResponse.getStartTime());   //开始时间
                getBinding().clEndTime.setText(fiDataResponse.getEndTime());        //结束时间
                getBinding().clTotalTime.setText(fiDataResponse.getTotalTime());    //总监护时间
                getBinding().clUploadTime.setText(fiDataResponse.getUpTime());      //上传时间
            }
        });
    }

    @Override
    protected void initData() {

    }
}
