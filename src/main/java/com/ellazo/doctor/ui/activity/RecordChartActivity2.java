/*
 * Loads one monitor record by id through RecordViewViewModel and draws it in an NRecordView,
 * together with an info line, a title, a colored status badge and a summary popup. The
 * minutes-per-line setting from BaseSingleUser is applied in initView, after each data load, on a
 * ResizeEvent posted by the settings page, and on each resume once data has loaded. The popup is
 * built once, filled when data arrives, shown when the finger lifts off the chart and hidden when
 * it touches down.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.data.DataStatus;
import com.ellazo.doctor.databinding.ActivityRecordChart2Binding;
import com.ellazo.doctor.event.ResizeEvent;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.record.RecordSave;
import com.ellazo.doctor.ui.popup.ButtonPopup;
import com.ellazo.doctor.ui.view.NRecordView;
import com.ellazo.doctor.ui.viewmodel.RecordViewViewModel;
import com.ellazo.doctor.utils.lkn.Listener;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监护仪类型记录图
 */
public class RecordChartActivity2 extends AppActivity<ActivityRecordChart2Binding> {
    /**
     * Extra key that start writes and initData reads back to request the record.
     */
    private static final String KEY_ID="ID";
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, RecordChartActivity2.class);
        intent.putExtra(KEY_ID,id);
        context.startActivity(intent);
    }

    private Listener.TimeData[] datas;
    /**
     * Set by the first data delivery. Until then, onResume skips reapplying the chart setting.
     */
    private boolean hasFirstLoad = false;
    private RecordViewViewModel mRecordViewViewModel;

    private ButtonPopup.Builder mButtonPopup;//波形详情选择自动隐藏弹窗

    @Override
    protected ActivityRecordChart2Binding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityRecordChart2Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.iv_title_setting);
        refreshChartMinCount();

        //防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initBottomPop();

        getBinding().newRecordView.setTouchListener(new NRecordView.TouchListener() {
            @Override
            public void mEvent(boolean down) {
                // initBottomPop runs before this listener is attached, so the popup exists by the
                // time touches arrive; the check guards the call anyway.
                if (mButtonPopup == null){
                   return;
                }
                // down is true while touching: lifting the finger shows the popup below
                // tvLineDrop, and touching down again dismisses it.
                if (!down) {
                    //打开
                    mButtonPopup.showAsDropDown(getBinding().tvLineDrop);
                }else {
                    //隐藏
                    mButtonPopup.dismiss();
                }
            }

        });
    }

    /**
     * 按钮被点击了
     *
     * @param view 被点击的按钮对象
     */
    @Override
    public void onClick(View view) {
        if (view == getBinding().ivTitleSetting){
            //进入设置
            PreviewSettingActivity.start(getActivity());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasFirstLoad){
            refreshChartMinCount();
        }
        // onResume runs on every return to the page, so the isRegistered check stops EventBus from
        // registering this subscriber twice. Registration is removed only in onDestroy, so a
        // ResizeEvent posted while the settings page is on top still reaches this activity, on the
        // main thread.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (mButtonPopup != null && mButtonPopup.isShowing()){
            mButtonPopup.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新页面事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResizeEvent(ResizeEvent bean){
        refreshChartMinCount();
    }

    @Override
    protected void initData() {
        String id = getString(KEY_ID);
        mRecordViewViewModel = new ViewModelProvider(this).get(RecordViewViewModel.class);
        mRecordViewViewModel.getDataLiveData().observe(this, new Observer<MonitorFullDataResponse>() {
            @Override
            public void onChanged(MonitorFullDataResponse monitorFullDataResponse) {
                // Marks the first load so later onResume calls reapply chartMin, then parses the
                // record's JSON into TimeData points for the chart.
                hasFirstLoad = true;
                String txData = monitorFullDataResponse.getTxData();
                datas = RecordSave.readJsonData(txData);
                getBinding().newRecordView.setMinCost(monitorFullDataResponse.getTsLong());
                getBinding().newRecordView.setData(datas);
                refreshChartMinCount();
                // Passes the popup the beat count, heart rate average, TocoWave average and total
                // time. This step is skipped only if the popup was never built.
                if (mButtonPopup != null){
                    mButtonPopup.setData(monitorFullDataResponse.getBeatZdCount(), monitorFullDataResponse.getHeartRateAvg(), monitorFullDataResponse.getTocoWaveAvg());
                    mButtonPopup.setCostTime(monitorFullDataResponse.getTotalTime());
                }
                //设置 年龄 当前孕周 记录孕周 上传时间
                StringBuilder builder = new StringBuilder(StringUtils.defaultString(monitorFullDataResponse.getAge2(),"0")+"岁"
                ).append(",").append("当前"+StringUtils.defaultString(monitorFullDataResponse.getNowYunZhouConvert())
                ).append(",").append("记录"+StringUtils.defaultString(monitorFullDataResponse.getHisYunZhouConvert())
                ).append(",").append(StringUtils.defaultString(monitorFullDataResponse.getUpTime()));
                // Fields are joined with commas, null text becomes empty and the age defaults to
                // "0". For example, age "28" with every other field null gives "28岁,当前,记录,".
                getBinding().tvInfo.setText(builder.toString());
                //设置标题
                String title = monitorFullDataResponse.getName() + "("+monitorFullDataResponse.getDataNo()+")";
                // Unlike the info line, the title parts get no default, so a null name shows as
                // the text null.
                setTitle(title);
                //设置监护仪状态
                getBinding().stvState.setVisibility(View.VISIBLE);
                getBinding().stvState.setText(monitorFullDataResponse.getDsNameConvert());
                // doStatus 0 takes the color_F453B0 badge whatever the data status is. Otherwise
                // the DataStatus checks pick green, yellow, red or the repeat color, in that
                // order, and a status that matches none keeps the badge's previous background and
                // text color.
                if (monitorFullDataResponse.getDoStatus() == 0){
                    getBinding().stvState.getShapeDrawableBuilder().
                            setSolidColor(getResources().getColor(R.color.color_F453B0)).intoBackground();
                    getBinding().stvState.setTextColor(getResources().getColor(R.color.white));
                }else {
                    if (DataStatus.isNormal(monitorFullDataResponse.getDataStatus())){
                        //正常绿色
                        getBinding().stvState.getShapeDrawableBuilder().
                                setSolidColor(getResources().getColor(R.color.color_23c288)).intoBackground();
                        getBinding().stvState.setTextColor(getResources().getColor(R.color.white));
                    }else if (DataStatus.isRisk(monitorFullDataResponse.getDataStatus())){
                        //危险黄色
                        getBinding().stvState.getShapeDrawableBuilder().
                                setSolidColor(getResources().getColor(R.color.color_FFBC47)).intoBackground();
                        getBinding().stvState.setTextColor(getResources().getColor(R.color.white));
                    }else if (DataStatus.isException(monitorFullDataResponse.getDataStatus())){
                        //异常红色
                        getBinding().stvState.getShapeDrawableBuilder().
                                setSolidColor(getResources().getColor(R.color.color_FF0000)).intoBackground();
                        getBinding().stvState.setTextColor(getResources().getColor(R.color.white));
                    }else if (DataStatus.isRepeat(monitorFullDataResponse.getDataStatus())){
                        //复测
                        getBinding().stvState.getShapeDrawableBuilder().
                                setSolidColor(getResources().getColor(R.color.color_repeat)).intoBackground();
                        getBinding().stvState.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        });
        // A failed load says why instead of leaving the chart blank.
        mRecordViewViewModel.getStateLiveData().observe(this, state -> {
            // A network error shows the fixed network message, any other failure shows the state's
            // own message, and all other states show nothing.
            if (state.isNetError()) toast(R.string.status_layout_error_network);
            else if (state.isFailed()) toast(state.getMsg());
        });
        // The request starts last, after both observers are attached, so they handle its result.
        mRecordViewViewModel.getRecordViewFull(id);
    }

    /**
     * 初始化底部弹窗
     */
    private void initBottomPop() {
        //底部显示
        if (mButtonPopup == null){
            // Created only if absent, so repeated calls reuse one popup. Its click listener is
            // empty, so clicks inside it do nothing in this activity.
            mButtonPopup = new ButtonPopup.Builder(getActivity())
                    .hideButton()
                    .setAnimStyle(R.style.take_photo_anim)
                    .setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
        }
    }

    /**
     * 刷新分钟一行的数量
     */
    private void refreshChartMinCount() {
        // chartMin is the value PreviewSettingActivity saves as position plus one, so 1 to 3 when
        // it comes from that page.
        int chartMin = BaseSingleUser.getInstance().getChartMin();
        getBinding().newRecordView.setMinCount(chartMin);
    }
}
