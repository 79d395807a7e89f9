/*
 * Loads a short summary of one record by the "id" extra, draws its txData on a RecordView, and
 * offers a reply popup. onCreate builds the popup before initData starts the request, so the popup
 * already exists when chart touches arrive. Lifting a finger from the chart shows the popup. Its
 * reply button opens ReplyPutActivity with the same id for a result, and result code 200 sends the
 * user to IndexActivity and closes this screen.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.R;
import com.ellazo.doctor.base.BaseActivity;
import com.ellazo.doctor.databinding.ActivityReplyChartBinding;
import com.ellazo.doctor.net.bean.response.MonitorViewResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.record.RecordSave;
import com.ellazo.doctor.ui.view.RecordView;
import com.ellazo.doctor.ui.view.ReplyPopWin;
import com.ellazo.doctor.utils.lkn.Listener;

import org.apache.commons.lang3.StringUtils;

public class ReplyChartActivity extends BaseActivity {

    ActivityReplyChartBinding binding;
    private String id;
    ReplyPopWin replyPopWin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplyChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnClick();
        showPopFormBottom();
        initData();
    }

    private void setOnClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The popup is shown only when a touch ends (isTouch false). Touching again does not hide
        // it.
        binding.recordView.setTouchListener(new RecordView.touchListener() {
            @Override
            public void mEvent(boolean isTouch) {
                if (!isTouch) {
                    if (replyPopWin != null) {
                        replyPopWin.Show();
                    }
                }

            }
        });
    }

    /**
     * 回复
     */
    private void showPopFormBottom() {
        // The null guard creates the popup only once, however often this runs.
        if (replyPopWin == null) {
            replyPopWin = new ReplyPopWin(ReplyChartActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btnReply:
                            if (replyPopWin != null) {
                                replyPopWin.dismiss();
                            }
                            Intent intent = new Intent(mActivity, ReplyPutActivity.class);
                            intent.putExtra("id", id);
                            // The request code 1 is not checked later. onActivityResult looks only
                            // at resultCode.
                            startActivityForResult(intent, 1);
                            break;
                    }
                }
            });
        }
    }

    private void initData() {
        showWaitingDialog("数据加载中......", false);
        id = getIntent().getStringExtra("id");
        MainHttp.get().fhrRecordView(id, new HttpCallback<MonitorViewResponse>() {
            @Override
            public void onFail(Exception e) {
                dismissWaitingDialog();
            }

            @Override
            public void onSuccess(MonitorViewResponse entityresponse) {
                dismissWaitingDialog();
                Integer code = entityresponse.getCode();
                if (code == 200 && entityresponse.getData() != null) {
                    final MonitorViewResponse.DataDTO entity = entityresponse.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null age falls back to "0", which shows as "0岁".
                            binding.txtAge.setText(StringUtils.defaultString(entity.getAge(), "0") + "岁");
                            binding.txtYunZhou.setText(StringUtils.defaultString(StringUtils.replace(entity.getNowYunZhou(), ",", "周+")));
                            binding.txtUpTime.setText(StringUtils.defaultString(entity.getUpTime()));
                            // The chart is filled only for non-blank txData. Otherwise the
                            // RecordView keeps whatever it showed before.
                            if (StringUtils.isNotBlank(entity.getTxData())) {
                                // RecordSave.readJsonData parses the JSON text into the time-point
                                // array that the chart draws.
                                Listener.TimeData[] timeData = RecordSave.readJsonData(entity.getTxData());
                                binding.recordView.setDatas(timeData);
                            }

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is a result value chosen by the app, not Activity.RESULT_OK (-1). Any other result,
        // including a cancelled reply, leaves this screen open.
        if (resultCode == 200) {
            startActivity(new Intent(mActivity, IndexActivity.class));
            finish();
        }
    }
}
