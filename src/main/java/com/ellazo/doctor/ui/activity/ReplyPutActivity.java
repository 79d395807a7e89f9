/*
 * Shows one monitoring record in full and lets the doctor submit a reply with a chosen data
 * status. onCreate sets dataStatus to -1 and wires the listeners, then initData reads the "id"
 * extra, fetches the record and fills the text views on the UI thread. The radio group writes 0, 1
 * or 2 into dataStatus. The OK button runs upReplyData, which needs a status and non-empty reply
 * text, URL-encodes the reply as UTF-8 and posts it under the same id. On a 200 reply it sets
 * result code 200 and finishes, so the calling screen can react.
 */
package com.ellazo.doctor.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.R;
import com.ellazo.doctor.base.BaseActivity;
import com.ellazo.doctor.databinding.ActivityReplyPutBinding;
import com.ellazo.doctor.net.bean.response.JsonResult;
import com.ellazo.doctor.net.bean.response.MonitorViewFullResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.ui.dialog.ToastUtil;
import com.ellazo.doctor.utils.CopyTextUtil;

import org.apache.commons.lang3.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class ReplyPutActivity extends BaseActivity {

    /**
     * Record id taken from the launching intent in initData and reused by upReplyData, so a submit
     * depends on initData having run first.
     */
    private String id;

    /**
     * Selected data status: -1 means nothing is chosen yet, and upReplyData refuses to submit in
     * that state.
     */
    private Integer dataStatus;

    ActivityReplyPutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityReplyPutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The boxed Integer would start as null, and the -1 check in upReplyData would throw when
        // unboxing it, so the sentinel is set before any listener can fire.
        this.dataStatus = -1;
        initView();
        setOnClick();
        initData();
    }

    private void setOnClick() {
        binding.imgBack.setOnClickListener(onClickListener);
        binding.btnCancel.setOnClickListener(onClickListener);
        binding.btnOk.setOnClickListener(onClickListener);
        binding.txtTel.setOnClickListener(onClickListener);
        binding.txtContactTel.setOnClickListener(onClickListener);
        binding.radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 加载数据
     */
    private void initData() {
        showWaitingDialog("数据加载中......",false);
        //从详情页面获取传递数据接口
        id = getIntent().getStringExtra("id");
        // Both callbacks close the waiting dialog. On failure, on a code other than 200 or on null
        // data, the views keep their layout defaults and no message is shown.
        MainHttp.get().fhrRecordViewFull(id, new HttpCallback<MonitorViewFullResponse>() {
            @Override
            public void onFail(Exception e) {
                dismissWaitingDialog();
            }

            @Override
            public void onSuccess(MonitorViewFullResponse mMonitorViewFullResponse) {
                dismissWaitingDialog();
                if (mMonitorViewFullResponse.getCode() == 200 && mMonitorViewFullResponse.getData() != null) {
                    MonitorViewFullResponse.DataDTO entity = mMonitorViewFullResponse.getData();
                    // The view updates are posted to the UI thread so they run there whatever
                    // thread the callback arrives on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.txtAge.setText(entity.getAge().toString() + "岁");
                            binding.txtNowYunZhou.setText(StringUtils.replace(entity.getNowYunZhou(), ",", "周+"));
                            binding.txtYunChanCi.setText(entity.getChanci() + "/" + entity.getYunci());
                            binding.txtFetusNum.setText(entity.getFetusNum().toString());
                            binding.txtName.setText(entity.getName());
                            binding.txtDueDate.setText(entity.getDueDate());
                            binding.txtRegYunZhou.setText(entity.getRegYunZhou().replace(",", "周+"));
                            binding.txtRegDate.setText(entity.getRegDate());
                            // The health log arrives URL-encoded, in the same way the reply is
                            // encoded on submit, so it is decoded with the platform default
                            // charset before display.
                            String healthLog = URLDecoder.decode(entity.getHealthLog());//这里的字符串也是需要解码
                            binding.txtHealthLog.setText(healthLog);
                            binding.txtDataNo.setText(entity.getDataNo().toString());
                            binding.txtStartTime.setText(entity.getStartTime());
                            binding.txtEndTime.setText(entity.getEndTime());
                            binding.txtTotalTime.setText(entity.getTotalTime());
                            binding.txtUpTime.setText(entity.getUpTime());
                            binding.txtTel.setText(entity.getTel());
                            binding.txtContactTel.setText(entity.getContactTel());
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置数据状态单选按钮监听事件
     */
    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any other id leaves dataStatus unchanged, so an unmatched button keeps the previous
            // choice or -1.
            switch (checkedId) {
                case R.id.radioState0:
                    dataStatus = 0;
                    break;
                case R.id.radioState1:
                    dataStatus = 1;
                    break;
                case R.id.radioState2:
                    dataStatus = 2;
                    break;
            }
        }
    };

    /**
     * 固定监听方法
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // This local id shadows the record id field and holds the clicked view's resource id.
            int id = view.getId();
            if (id == R.id.btnCancel || id == R.id.imgBack) {
                finish();
            } else if (id == R.id.btnOk) {
                upReplyData();
            } else if (id == R.id.txtContactTel) {
                // Tapping either phone number builds a CopyTextUtil from the number's current text
                // and then calls init on it.
                CopyTextUtil copyTextUtil = new CopyTextUtil(getApplicationContext(), binding.txtContactTel.getText().toString());
                copyTextUtil.init();
            } else if (id == R.id.txtTel) {
                CopyTextUtil copyTextUtil = new CopyTextUtil(getApplicationContext(), binding.txtTel.getText().toString());
                copyTextUtil.init();
            }
        }
    };

    /**
     * 判读当前数据状态数据是否完整后，
     * 再做提交处理
     */
    private void upReplyData() {
        // The status is checked before the reply text, so with neither filled in only the status
        // toast appears.
        if (dataStatus == -1) {
            ToastUtil.refreshToast(getApplicationContext(), "请选择数据状态！");
            return;
        }
        if (TextUtils.isEmpty(binding.editReply.getText())) {
            ToastUtil.refreshToast(getApplicationContext(), "请填写判图结果！");
            return;
        }
        // The waiting dialog appears only after both checks pass, so a validation toast never
        // leaves it open.
        showWaitingDialog("提交中......",false);
        //为了防止出现乱码，进行转码
        String strValue = null;
        try {
            // The reply is percent-encoded as UTF-8 so that non-ASCII text survives the request;
            // for example a space becomes "+" and each Chinese character becomes three %XX
            // escapes.
            strValue = URLEncoder.encode(binding.editReply.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        //提交数据
        MainHttp.get().upDoctorReply(id, dataStatus, strValue, new HttpCallback<JsonResult>() {
            @Override
            public void onFail(Exception e) {
                dismissWaitingDialog();
            }

            @Override
            public void onSuccess(JsonResult jsonResult) {
                dismissWaitingDialog();
                if (jsonResult.getCode() == 200) {
                    // The caller receives the literal result code 200, not RESULT_OK. On any other
                    // code the dialog closes but this screen stays open.
                    setResult(200);//判图成功，返回结果
                    mActivity.finish();
                }
            }
        });
    }

    private void initView() {
    }
}
