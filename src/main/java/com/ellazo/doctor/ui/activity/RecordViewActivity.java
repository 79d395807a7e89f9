/*
 * Shows the full details of one monitoring record, looked up by the "id" intent extra. onCreate
 * wires the clicks first and then calls initData, which requests fhrRecordViewFull. A successful
 * response fills every text field on the UI thread and stores the record's txData string. The
 * "view" button later passes txData to RecordChartActivity, and tapping either phone number passes
 * its displayed text to CopyTextUtil.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.R;
import com.ellazo.doctor.base.BaseActivity;
import com.ellazo.doctor.databinding.ActivityRecordViewBinding;
import com.ellazo.doctor.net.bean.response.MonitorViewFullResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.utils.CopyTextUtil;

import java.net.URLDecoder;

import org.apache.commons.lang3.StringUtils;

public class RecordViewActivity extends BaseActivity {

    ActivityRecordViewBinding binding;
    private String id;
    /**
     * The chart button passes the string "[]" until a successful response replaces this value.
     */
    private String txData = "[]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnClick();
        initData();
    }

    private void setOnClick() {
        binding.imgBack.setOnClickListener(onClickListener);
        binding.txtViewFhr.setOnClickListener(onClickListener);
        binding.txtTel.setOnClickListener(onClickListener);
        binding.txtContactTel.setOnClickListener(onClickListener);
    }

    private void initData() {
        // The waiting dialog opens before the request, and each of the two callbacks closes it, so
        // a failed request does not leave it on screen.
        showWaitingDialog("数据加载中......", false);
        id = getIntent().getStringExtra("id");
        MainHttp.get().fhrRecordViewFull(id, new HttpCallback<MonitorViewFullResponse>() {
            @Override
            public void onFail(Exception e) {
                dismissWaitingDialog();
            }

            @Override
            public void onSuccess(MonitorViewFullResponse entityresponse) {
                dismissWaitingDialog();
                Integer code = entityresponse.getCode();
                // Views are filled only when the code is 200 and data is present. Any other code
                // leaves the fields as they were, with the dialog already closed.
                if (code == 200 && entityresponse.getData() != null) {
                    final MonitorViewFullResponse.DataDTO entity = entityresponse.getData();
                    // Posting to the UI thread makes the view updates run on the main thread,
                    // whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.txtDoctor.setText(StringUtils.defaultString(entity.getReplydocName()));
                            binding.txtReplyTime.setText(StringUtils.defaultString(entity.getReplyTime()));
                            doStateFlag(entity.getDataStatus());
                            // The single-argument URLDecoder.decode turns percent escapes back
                            // into characters and '+' into a space, using the platform default
                            // charset.
                            binding.txtReply.setText(URLDecoder.decode(StringUtils.defaultString(entity.getReply())));
                            binding.txtAge.setText(entity.getAge().toString() + "岁");
                            // The comma becomes "周+", so "32,4" is shown as "32周+4".
                            // StringUtils.replace returns null for null input.
                            binding.txtNowYunZhou.setText(StringUtils.replace(entity.getNowYunZhou(), ",", "周+"));
                            // The field shows chanci, then yunci, split by a slash: chanci 1 and
                            // yunci 2 give "1/2".
                            binding.txtYunChanCi.setText(entity.getChanci() + "/" + entity.getYunci());
                            binding.txtFetusNum.setText(entity.getFetusNum().toString());
                            binding.txtName.setText(entity.getName());
                            binding.txtDueDate.setText(entity.getDueDate());
                            binding.txtRegYunZhou.setText(entity.getRegYunZhou().replace(",","周+"));
                            binding.txtRegDate.setText(entity.getRegDate());
                            String healthLog = entity.getHealthLog();
                            binding.txtHealthLog.setText(URLDecoder.decode(StringUtils.defaultString(healthLog)));
                            binding.txtDataNo.setText(entity.getDataNo().toString());
                            binding.txtStartTime.setText(entity.getStartTime());
                            binding.txtEndTime.setText(entity.getEndTime());
                            binding.txtTotalTime.setText(entity.getTotalTime());
                            binding.txtUpTime.setText(entity.getUpTime());
                            binding.txtTel.setText(entity.getTel());
                            binding.txtContactTel.setText(entity.getContactTel());

                            // This keeps the value for the chart button, which reads it only when
                            // clicked.
                            txData = entity.getTxData();
                        }
                    });
                }
            }
        });
    }

    /**
     * The value 0, 1 or 2 picks both the status text and its color. Any other value leaves
     * txtStatus unchanged.
     */
    private void doStateFlag(Integer stateFlag) {
        Resources resources = getResources();
        switch (stateFlag) {
            case 0:
                binding.txtStatus.setText("正常");
                binding.txtStatus.setTextColor(resources.getColor(R.color.color_23c288));
                break;
            case 1:
                binding.txtStatus.setText("风险");
                binding.txtStatus.setTextColor(resources.getColor(R.color.color_FFBC47));
                break;
            case 2:
                binding.txtStatus.setText("异常");
                binding.txtStatus.setTextColor(resources.getColor(R.color.color_FF0000));
                break;
        }
    }

    /**
     * One listener serves the back image, the chart link and both phone fields, and it branches on
     * the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtViewFhr://查看胎心
                    Intent intent = new Intent(mActivity, RecordChartActivity.class);
                    // This passes whatever txData holds at click time, which is "[]" if no load
                    // has succeeded yet.
                    intent.putExtra("txData", txData);
                    startActivity(intent);
                    break;
                case R.id.btnCancel:
                case R.id.imgBack:
                    finish();
                    break;
                case R.id.txtTel:
                    // It copies the text currently shown in the view, not a field from the
                    // response.
                    CopyTextUtil copyTextUtil = new CopyTextUtil(getApplicationContext(), binding.txtTel.getText().toString());
                    copyTextUtil.init();
                    break;
                case R.id.txtContactTel:
                    CopyTextUtil copyTextUtil2 = new CopyTextUtil(getApplicationContext(), binding.txtContactTel.getText().toString());
                    copyTextUtil2.init();
                    break;
            }
        }
    };
}
