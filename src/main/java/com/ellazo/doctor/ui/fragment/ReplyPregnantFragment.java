/*
 * Fills the pregnancy summary on the reply screen from monitor data held in the ReplyPutViewModel
 * shared with the host activity. initView registers one observer with the activity as owner. Each
 * new MonitorFullDataResponse rewrites every text field. The fragment makes no request itself and
 * only shows whatever value the ViewModel posts.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.FragmentReplyPregnantBinding;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.ui.activity.DataReplyActivity;
import com.ellazo.doctor.ui.viewmodel.ReplyPutViewModel;

public class ReplyPregnantFragment extends AppFragment<DataReplyActivity, FragmentReplyPregnantBinding> {

    public static ReplyPregnantFragment newInstance() {
        ReplyPregnantFragment fragment = new ReplyPregnantFragment();
        return fragment;
    }

    private ReplyPutViewModel mReplyPutViewModel;

    @Override
    protected FragmentReplyPregnantBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReplyPregnantBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Same activity-scoped instance that ReplyMedicalHistoryFragment observes, so one data
        // value updates both screens.
        mReplyPutViewModel = new ViewModelProvider(getAttachActivity()).get(ReplyPutViewModel.class);
        mReplyPutViewModel.getDataLiveData().observe(getAttachActivity(), new Observer<MonitorFullDataResponse>() {
            @Override
            public void onChanged(MonitorFullDataResponse data) {
                // Age followed by the unit 岁 (years).
                getBinding().tvAge.setText(data.getAge2() + "岁");
                getBinding().tvPregnancy.setText(data.getHisYunZhouConvert());
                // Shown as chanci and yunci separated by a slash, e.g. values 1 and 2 give "1/2".
                getBinding().tvCount.setText(data.getChanci() + "/" + data.getYunci());
                getBinding().tvNum.setText(data.getFetusNum2());

                // Name followed by the serial number in parentheses, e.g. serial 123 gives
                // "name(123)".
                getBinding().clName.setText(data.getName() + "(" + data.getSerialNo() + ")");
                getBinding().clPreDate.setText(data.getDueDate());
                getBinding().clRegYunDate.setText(data.getRegYunZhouConvert());
                getBinding().clRegDate.setText(data.getRegDate());
                getBinding().clCurrTime.setText(data.getNowYunZhouConvert());
            }
        });
    }

    @Override
    protected void initData() {

    }
}
