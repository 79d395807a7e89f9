/*
 * Shows one record's chart, taken from an ID and a serial number passed by start(), together with
 * a popup of summary values and a history dialog. initData creates a ReplyChartViewModel and
 * requests both the record and its history. LiveData observers then fill the title, the info line,
 * the popup statistics and the chart, or show a retry error. The chart's minimum count comes from
 * BaseSingleUser. It is applied in initView, after each data load, on every ResizeEvent from
 * EventBus and on each resume after the first load. EventBus registration happens in onResume and
 * is removed in onDestroy.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.ActivityReplyChart2Binding;
import com.ellazo.doctor.event.ResizeEvent;
import com.ellazo.doctor.record.RecordSave;
import com.ellazo.doctor.ui.dialog.HistoryDialog;
import com.ellazo.doctor.ui.popup.ButtonPopup;
import com.ellazo.doctor.ui.view.NRecordView;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.ReplyChartViewModel;
import com.ellazo.doctor.utils.lkn.Listener;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyChartActivity2 extends AppActivity<ActivityReplyChart2Binding> implements StatusAction {

    /**
     * These extra keys are written by start() and read back in initData.
     */
    private static final String KEY_ID = "ID";
    private static final String KEY_SERIAL_NO = "SERIAL_NO";

    /**
     * Both extras are needed, because initData makes no request unless the ID and the serial
     * number are both non-empty.
     */
    public static void start(Context context, String id, String serialNo) {
        Intent intent = new Intent(context, ReplyChartActivity2.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_SERIAL_NO, serialNo);
        context.startActivity(intent);
    }

    private String id;
    private String mCurrSerialNo;
    private ReplyChartViewModel mReplyChartViewModel;
    private ButtonPopup.Builder mButtonPopup;
    private HistoryDialog.Builder mRecordBuilder;
    private BaseDialog mHistoryDialog;

    /**
     * The first history page is requested with offset 1 and limit 10.
     */
    private int mRecordOffset = 1;

    private int mRecordLimit = 10;

    private int mRecordTotal = -1;

    /**
     * This stays false until the first record data arrives, and until then onResume skips
     * refreshing the chart's minimum count.
     */
    private boolean hasFirstLoad = false;

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().layoutStatus;
    }

    @Override
    protected ActivityReplyChart2Binding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityReplyChart2Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        initBottomPop();
        setOnClickListener(getBinding().ivTitleSetting, getBinding().ivTitleHistory);
        refreshChartMinCount();
        // Lifting a finger shows the popup anchored below tvLineDrop, and a new touch dismisses
        // it.
        getBinding().newRecordView.setTouchListener(new NRecordView.TouchListener() {
            @Override
            public void mEvent(boolean isTouch) {
                if (mButtonPopup == null) {
                    return;
                }
                if (!isTouch) {
                    mButtonPopup.showAsDropDown(getBinding().tvLineDrop);
                } else {
                    mButtonPopup.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        id = getString(KEY_ID);
        mCurrSerialNo = getString(KEY_SERIAL_NO);
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(mCurrSerialNo)) {
            // The ViewModel must exist before the next two calls, which use it to start the record
            // and history requests.
            setViewModel();
            showDialog();
            mReplyChartViewModel.getRecordView(id);
            mReplyChartViewModel.getRecordHistory(mCurrSerialNo, mRecordOffset, mRecordLimit);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivTitleHistory) {
            // The builder and the dialog are each created once and reused on later clicks.
            if (mRecordBuilder == null) {
                mRecordBuilder = new HistoryDialog.Builder(getActivity())
                        .setBaseActivity(this)
                        .setSerialNo(mCurrSerialNo)
                        .setOnItemClick(new HistoryDialog.OnItemClick() {
                            @Override
                            public void setOnItemClick(String id) {
                                // A history item opens DataReplyActivity with that item's id and
                                // 1, while the bottom popup passes this record's id and 0.
                                DataReplyActivity.start(getActivity(), id, 1);
                            }
                        })
                        .setViewModel(mReplyChartViewModel);
            }
            if (mHistoryDialog == null) {
                mHistoryDialog = mRecordBuilder.create();
            }
            // A dialog that is already showing is dismissed first, so show() reopens it.
            if (mHistoryDialog.isShowing()) mHistoryDialog.dismiss();
            mHistoryDialog.show();
        } else if (v == getBinding().ivTitleSetting) {
            PreviewSettingActivity.start(getActivity());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and registering the same subscriber twice
        // makes EventBus throw, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mButtonPopup != null && mButtonPopup.isShowing()) mButtonPopup.dismiss();
        // Before the first load, initView has already applied the minimum count.
        if (hasFirstLoad) {
            refreshChartMinCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts from onResume until onDestroy, so ResizeEvent is still handled while
        // the activity is paused or stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the chart can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResizeEvent(ResizeEvent event) {
        refreshChartMinCount();
    }

    private void refreshChartMinCount() {
        int chartMin = BaseSingleUser.getInstance().getChartMin();
        getBinding().newRecordView.setMinCount(chartMin);
    }

    private void setViewModel() {
        mReplyChartViewModel = new ViewModelProvider(this).get(ReplyChartViewModel.class);
        // Each data emission closes the loading dialog, switches the status layout to content and
        // marks the first load done. The info line is joined with commas: a null age2 gives
        // "0岁,当前…,记录…," followed by the upload time.
        mReplyChartViewModel.getDataLiveData().observe(this, data -> {
            hideDialog();
            showComplete();
            hasFirstLoad = true;
            setTitle(data.getName() + "(" + data.getDataNo() + ")");
            StringBuilder sb = new StringBuilder(StringUtils.defaultString(data.getAge2(), "0") + "岁");
            sb.append(",").append("当前" + data.getNowYunZhouConvert());
            sb.append(",").append("记录" + data.getHisYunZhouConvert());
            sb.append(",").append(StringUtils.defaultString(data.getUpTime()));
            getBinding().tvInfo.setText(sb);
            getBinding().tvUploadTime.setText(StringUtils.defaultString(data.getUpTime()));
            // The popup receives the count, the average heart rate, the average toco value and the
            // total time from each emission.
            if (mButtonPopup != null) {
                mButtonPopup.setData(data.getBeatZdCount(), data.getHeartRateAvg(), data.getTocoWaveAvg());
                mButtonPopup.setCostTime(data.getTotalTime());
            }
            if (StringUtils.isNotBlank(data.getTxData())) {
                Listener.TimeData[] timeData = RecordSave.readJsonData(data.getTxData());
                // The minimum cost is set before the data, and the minimum count is applied again
                // after the new data is in place.
                getBinding().newRecordView.setMinCost(data.getTsLong());
                getBinding().newRecordView.setData(timeData);
                refreshChartMinCount();
            }
        });
        // Only network errors change the screen here. The retry action asks again for the record
        // view, not the history.
        mReplyChartViewModel.getStateLiveData().observe(this, networkState -> {
            hideDialog();
            if (networkState.isNetError()) {
                StatusLayout.OnRetryListener onRetryListener = new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        if (!TextUtils.isEmpty(id)) {
                            showDialog();
                            mReplyChartViewModel.getRecordView(id);
                        }
                    }
                };
                showError(onRetryListener);
            }
        });
    }

    /**
     * The popup is built once. Its single listener sends every click to navUpload.
     */
    private void initBottomPop() {
        if (mButtonPopup == null) {
            mButtonPopup = new ButtonPopup.Builder(getActivity())
                    .setAnimStyle(R.style.take_photo_anim)
                    .setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navUpload();
                        }
                    });
        }
    }

    private void navUpload() {
        DataReplyActivity.start(getActivity(), id, 0);
    }

}
