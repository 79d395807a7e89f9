/*
 * Loads one health record by the id passed to start and shows it in one of two layouts, picked by
 * the record's doStatus: a pending view with a reply button, or a replied view with the doctor's
 * reply. initView registers this activity as the inflate listener of both ViewStubs, and initData
 * wires the ViewModel observers before requesting the detail. When the detail arrives,
 * setResultView stores it in mResultData and inflates the matching stub. That inflate calls
 * onInflate, which binds the layout and fills in the readings, and then resetBottomView fills in
 * the patient section. A reply is typed in a bottom dialog and posted through the ViewModel; its
 * result message leads to a dialog that closes the screen.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityHealthReplyBinding;
import com.ellazo.doctor.databinding.StubHealthReplyBinding;
import com.ellazo.doctor.databinding.StubHealthWaitBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.XueTangComParse;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.ui.adapter.ContactHistoryAdapter;
import com.ellazo.doctor.ui.dialog.BottomInputDialog;
import com.ellazo.doctor.ui.dialog.MessageDialog;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.viewmodel.HealthViewModel;
import com.ellazo.doctor.utils.DialogUtils;
import com.ellazo.doctor.utils.DrawableLess;
import com.ellazo.doctor.utils.ListUtils;

import java.net.URLDecoder;

public class HealthReplyActivity extends AppActivity<ActivityHealthReplyBinding> implements ViewStub.OnInflateListener, StatusAction {

    /**
     * Intent extra key, written by start and read back in initView as the record id.
     */
    private static final String KEY_ID = "ID";

    /**
     * Launches this screen for one record id; the id is the only input the screen takes from its
     * caller.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, HealthReplyActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * Starts empty so that fetchData skips the request when no id extra was supplied.
     */
    private String mHealthId = "";
    /**
     * Null until the detail observer fires; onInflate reads it, so it must be set before either
     * stub is inflated.
     */
    private HealthPageResponse.ListBean mResultData = null;
    /**
     * At most one of the two stub bindings is ever set, because setResultView inflates only one
     * stub; the history and patient-info code picks whichever binding is non-null, checking the
     * wait binding first.
     */
    private StubHealthWaitBinding mWaitBinding;
    private StubHealthReplyBinding mReplyBinding;
    private HealthViewModel mViewModel;
    /**
     * Created lazily on the first non-empty history result and attached to the list of whichever
     * stub binding exists at that moment.
     */
    private ContactHistoryAdapter mAdapter;

    @Override
    protected ActivityHealthReplyBinding onCreateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityHealthReplyBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // An empty or missing id leaves mHealthId unusable, and fetchData then makes no request.
        mHealthId = getString(KEY_ID);
        ((ActivityHealthReplyBinding) getBinding()).stubWait.setOnInflateListener(this);
        ((ActivityHealthReplyBinding) getBinding()).stubReply.setOnInflateListener(this);
        // Routes taps on the reply button to onClick.
        setOnClickListener(((ActivityHealthReplyBinding) getBinding()).btnReply);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return ((ActivityHealthReplyBinding) getBinding()).statusLayout;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected void initData() {
        // Observers and mViewModel must exist before fetchData calls into the ViewModel, so this
        // call comes first.
        setViewModel();
        // The status layout stays in its loading state until resetBottomView calls showComplete,
        // which happens only after a detail result arrives.
        showLoading();
        fetchData();
    }

    public void setViewModel() {
        mViewModel = new ViewModelProvider(this).get(HealthViewModel.class);
        // The detail result drives the whole layout choice through setResultView.
        mViewModel.getHealthDetailData().observe(this, new Observer<HealthPageResponse.ListBean>() {
            @Override
            public void onChanged(HealthPageResponse.ListBean data) {
                // Closes the progress dialog opened by fetchData or postReply.
                hideDialog();
                setResultView(data);
            }
        });
        // Emits the server message after a reply is posted.
        mViewModel.getHealthReplyData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                hideDialog();
                // Confirming the message finishes the activity, so a successful or failed reply
                // both end on leaving the screen.
                DialogUtils.getInstance().showFixDialog(msg, "确定", new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        finish();
                    }
                });
            }
        });
        // Only closes the progress dialog; the status layout and content are left unchanged.
        mViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState state) {
                hideDialog();
            }
        });
        // Renders the history list into whichever stub has been inflated; if the result arrives
        // before either stub exists, both bindings are null and nothing is shown.
        mViewModel.getHistoryRecord().observe(this, new Observer<HisRecordResponse>() {
            @Override
            public void onChanged(HisRecordResponse hisRecordResponse) {
                // A result counts as non-empty only if the response, its total and a non-empty
                // list are all present; anything else falls to the empty-label branch.
                if (hisRecordResponse != null
                        && hisRecordResponse.getTotal() != null
                        && !ListUtils.isEmpty(hisRecordResponse.getList())) {
                    if (mWaitBinding != null) {
                        if (mAdapter == null) {
                            // The adapter is bound to the first stub's list that exists and is
                            // reused for later results.
                            mAdapter = new ContactHistoryAdapter(getActivity());
                            mWaitBinding.rvList.setAdapter(mAdapter);
                        }
                        mWaitBinding.llWmHistory.setVisibility(View.VISIBLE);
                        mWaitBinding.rvList.setVisibility(View.VISIBLE);
                        // Each new history result replaces the adapter's data instead of appending
                        // to it.
                        mAdapter.setData(hisRecordResponse.getList());
                    } else if (mReplyBinding != null) {
                        if (mAdapter == null) {
                            mAdapter = new ContactHistoryAdapter(getActivity());
                            mReplyBinding.rvList.setAdapter(mAdapter);
                        }
                        mReplyBinding.llWmHistory.setVisibility(View.VISIBLE);
                        mReplyBinding.rvList.setVisibility(View.VISIBLE);
                        mAdapter.setData(hisRecordResponse.getList());
                    }
                } else {
                    // The empty case still shows the history block, with the empty label visible
                    // and the list hidden.
                    if (mWaitBinding != null) {
                        mWaitBinding.llWmHistory.setVisibility(View.VISIBLE);
                        mWaitBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mWaitBinding.rvList.setVisibility(View.GONE);
                    } else if (mReplyBinding != null) {
                        mReplyBinding.llWmHistory.setVisibility(View.VISIBLE);
                        mReplyBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mReplyBinding.rvList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void fetchData() {
        // With no id, no request is made and the loading state shown by initData stays on screen.
        if (!TextUtils.isEmpty(mHealthId)) {
            showDialog();
            // The result comes back through the getHealthDetailData observer set up in
            // setViewModel.
            mViewModel.getHealthDetail(mHealthId);
        }
    }

    private void setResultView(HealthPageResponse.ListBean data) {
        mResultData = data;
        // A doStatus of 0 inflates the wait stub, shows the bottom reply button and hides the top
        // reply panel; any other value, for example 1, inflates the reply stub and shows the
        // doctor's name, time and reply instead.
        if (mResultData.getDoStatus() == 0) {
            ((ActivityHealthReplyBinding) getBinding()).stubWait.inflate();
            ((ActivityHealthReplyBinding) getBinding()).llBottomBtn.setVisibility(View.VISIBLE);
            ((ActivityHealthReplyBinding) getBinding()).flTopReply.setVisibility(View.GONE);
            // Each ViewStub can be inflated only once, so this path expects one detail delivery
            // per screen.
            setTitle("生理参数");
        } else {
            ((ActivityHealthReplyBinding) getBinding()).stubReply.inflate();
            ((ActivityHealthReplyBinding) getBinding()).llBottomBtn.setVisibility(View.GONE);
            ((ActivityHealthReplyBinding) getBinding()).flTopReply.setVisibility(View.VISIBLE);
            // The reply text below is passed through URLDecoder, which turns plus signs into
            // spaces and percent-escaped byte sequences into characters.
            setTitle("医生建议");
            ((ActivityHealthReplyBinding) getBinding()).tvDoctorName.setText(mResultData.getReplydocName());
            ((ActivityHealthReplyBinding) getBinding()).tvDoctorTime.setText(mResultData.getReplyTime());
            ((ActivityHealthReplyBinding) getBinding()).tvContent.setText(URLDecoder.decode(mResultData.getReply()));
        }
        // This runs after inflate() has returned, when onInflate has already set one of the stub
        // bindings that resetBottomView checks.
        resetBottomView(data);
    }

    /**
     * Fills the shared bottom patient section in whichever stub was inflated, and clears the
     * loading state.
     */
    private void resetBottomView(HealthPageResponse.ListBean data) {
        // 详情BottomView
        showComplete();
        if (mWaitBinding != null) {
            // An hstatus of 0 shows the pregnancy fields, and any other value hides those three
            // rows under a generic user title.
            if (data.getHstatus() == 0) {
                mWaitBinding.tvBottomTitle.setText("孕妇信息");
                mWaitBinding.tvNowYunzhou.setText(data.getNowYunZhou());
                // Pregnancy count and birth count are joined with a slash, for example yunci 2 and
                // chanci 1 give "2/1".
                mWaitBinding.tvYcCc.setText(data.getYunci() + "/" + data.getChanci());
            } else {
                mWaitBinding.tvBottomTitle.setText("用户信息");
                mWaitBinding.llYcq.setVisibility(View.GONE);
                mWaitBinding.llYunzhou.setVisibility(View.GONE);
                mWaitBinding.llYunci.setVisibility(View.GONE);
            }
            // The age has the 岁 unit appended, so an age of 28 shows as "28岁".
            mWaitBinding.tvAge.setText(data.getAge() + "岁");
        } else if (mReplyBinding != null) {
            if (data.getHstatus() == 0) {
                mReplyBinding.tvBottomTitle.setText("孕妇信息");
                mReplyBinding.tvNowYunzhou.setText(data.getNowYunZhou());
                mReplyBinding.tvYcCc.setText(data.getYunci() + "/" + data.getChanci());
            } else {
                mReplyBinding.tvBottomTitle.setText("用户信息");
                mReplyBinding.llYcq.setVisibility(View.GONE);
                mReplyBinding.llYunzhou.setVisibility(View.GONE);
                mReplyBinding.llYunci.setVisibility(View.GONE);
            }
            mReplyBinding.tvAge.setText(data.getAge() + "岁");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the reply button is handled; other views passed to onClick are ignored.
        if (view == ((ActivityHealthReplyBinding) getBinding()).btnReply) {
            new BottomInputDialog.Builder(getActivity())
                    .setOnSaveListener(new BottomInputDialog.OnSaveListener() {
                        @Override
                        public void onSave(String content) {
                            // The typed text is sent unchanged to postReply; the dialog decides
                            // when onSave fires.
                            postReply(content);
                        }
                    }).create().show();
        }
    }

    /**
     * Shows the progress dialog and posts the reply; the outcome arrives through the
     * getHealthReplyData observer.
     */
    private void postReply(String content) {
        showDialog();
        mViewModel.postReplyHealthData(mHealthId, content);
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // Guards against an inflate that happens before the detail is known; inflate() is only
        // called from setResultView, after mResultData has been assigned.
        if (mResultData == null) return;
        // The same doStatus test as in setResultView picks the binding, so the branch here always
        // matches the stub that was just inflated.
        if (mResultData.getDoStatus() == 0) { // 待回复
            initWaitView(inflated);
        } else { // 已回复
            initReplyView(inflated);
        }
    }

    private void initWaitView(View inflated) {
        // Binding is created from the inflated view itself, not from the stub.
        mWaitBinding = StubHealthWaitBinding.bind(inflated);
        mWaitBinding.llBottomInfo.setVisibility(View.VISIBLE);
        // 基本信息
        mWaitBinding.tvWmName.setText(mResultData.getWomenName() + "(" + mResultData.getSerialNo() + ")");
        // The name line above adds the serial number in parentheses, so a name "Li" with serial
        // "07" shows as "Li(07)"; the reply view shows the name alone.
        mWaitBinding.tvPDate.setText(mResultData.getDueDate());
        mWaitBinding.tvNowYunzhou.setText(mResultData.getNowYunZhou());
        mWaitBinding.tvUploadTime.setText(mResultData.getCreateTime());
        // All four reading sections are hidden first, and each is shown again only when its data
        // is present.
        mWaitBinding.llXuetangLayout.setVisibility(View.GONE);
        mWaitBinding.llXueyaLayout.setVisibility(View.GONE);
        mWaitBinding.llXueyangLayout.setVisibility(View.GONE);
        mWaitBinding.llTiwenLayout.setVisibility(View.GONE);
        // 血糖
        if (!ListUtils.isEmpty(mResultData.getXueTangList())) {
            // Each glucose reading is matched by its dtType against eight fixed labels, one per
            // slot from tvSugar1 to tvSugar8. Readings with any other type are skipped, and if two
            // readings share a type, the later one overwrites the earlier.
            mWaitBinding.llXuetangLayout.setVisibility(View.VISIBLE);
            mWaitBinding.ivXuetang.setImageDrawable(convertRes(R.drawable.icon_sug));
            for (XueTangComParse parse : mResultData.getXueTangList()) {
                if (TextUtils.equals("空腹", parse.getDtType())) {
                    mWaitBinding.tvSugar1.setType(parse.getDtType());
                    mWaitBinding.tvSugar1.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("早餐后2h", parse.getDtType())) {
                    mWaitBinding.tvSugar2.setType(parse.getDtType());
                    mWaitBinding.tvSugar2.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("午餐前", parse.getDtType())) {
                    mWaitBinding.tvSugar3.setType(parse.getDtType());
                    mWaitBinding.tvSugar3.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("午餐后2h", parse.getDtType())) {
                    mWaitBinding.tvSugar4.setType(parse.getDtType());
                    mWaitBinding.tvSugar4.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("晚餐前", parse.getDtType())) {
                    mWaitBinding.tvSugar5.setType(parse.getDtType());
                    mWaitBinding.tvSugar5.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("晚餐后2h", parse.getDtType())) {
                    mWaitBinding.tvSugar6.setType(parse.getDtType());
                    mWaitBinding.tvSugar6.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("睡前", parse.getDtType())) {
                    mWaitBinding.tvSugar7.setType(parse.getDtType());
                    mWaitBinding.tvSugar7.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("夜间", parse.getDtType())) {
                    mWaitBinding.tvSugar8.setType(parse.getDtType());
                    mWaitBinding.tvSugar8.setData(parse.getValueOrEmpty());
                }
            }
        }
        // 血压
        if (mResultData.getXueyaData() != null) {
            mWaitBinding.llXueyaLayout.setVisibility(View.VISIBLE);
            mWaitBinding.ivXueya.setImageDrawable(convertRes(R.drawable.icon_pres));
            // Numeric readings are turned into text by appending an empty string, so a systolic
            // value of 120 shows as "120".
            mWaitBinding.tvSystolic.setData(mResultData.getXueyaData().getSystolic() + "");
            mWaitBinding.tvDiastolic.setData(mResultData.getXueyaData().getDiastolic() + "");
            mWaitBinding.tvPulse.setData(mResultData.getXueyaData().getPulse() + "");
        }
        // 血氧
        if (mResultData.getXueyangData() != null) {
            mWaitBinding.llXueyangLayout.setVisibility(View.VISIBLE);
            mWaitBinding.ivXueyang.setImageDrawable(convertRes(R.drawable.icon_ox));
            // The oxygen saturation gets a percent sign, so 98 shows as "98%"; the pulse rate is
            // shown bare.
            mWaitBinding.tvSpO2.setData(mResultData.getXueyangData().getSpO2() + "%");
            mWaitBinding.tvBpm.setData(mResultData.getXueyangData().getBpm() + "");
        }
        // 体温
        if (mResultData.getTWData() != null) {
            mWaitBinding.llTiwenLayout.setVisibility(View.VISIBLE);
            mWaitBinding.ivTiwen.setImageDrawable(convertRes(R.drawable.icon_temp));
            // The temperature label comes from the record's msg field, and the value gets a ℃
            // suffix, so 36.5 shows as "36.5℃".
            mWaitBinding.tvTemVal.setType(mResultData.getTWData().getMsg());
            mWaitBinding.tvTemVal.setData(mResultData.getTWData().getTemVal() + "℃");
        }
    }

    /**
     * Mirrors initWaitView on the replied layout; the one difference is that the name line omits
     * the serial number.
     */
    private void initReplyView(View inflated) {
        mReplyBinding = StubHealthReplyBinding.bind(inflated);
        mReplyBinding.llBottomInfo.setVisibility(View.VISIBLE);
        // 基本信息
        mReplyBinding.tvWmName.setText(mResultData.getWomenName());
        // The fields below take the same mResultData values as the wait view, so a change to
        // either layout's fields may need matching edits in both methods.
        mReplyBinding.tvPDate.setText(mResultData.getDueDate());
        mReplyBinding.tvNowYunzhou.setText(mResultData.getNowYunZhou());
        mReplyBinding.tvUploadTime.setText(mResultData.getCreateTime());
        mReplyBinding.llXuetangLayout.setVisibility(View.GONE);
        mReplyBinding.llXueyaLayout.setVisibility(View.GONE);
        mReplyBinding.llXueyangLayout.setVisibility(View.GONE);
        mReplyBinding.llTiwenLayout.setVisibility(View.GONE);
        // 血糖
        if (!ListUtils.isEmpty(mResultData.getXueTangList())) {
            // The glucose slot mapping here uses the same eight labels as in initWaitView and must
            // stay in step with it.
            mReplyBinding.llXuetangLayout.setVisibility(View.VISIBLE);
            mReplyBinding.ivXuetang.setImageDrawable(convertRes(R.drawable.icon_sug));
            for (XueTangComParse parse : mResultData.getXueTangList()) {
                if (TextUtils.equals("空腹", parse.getDtType())) {
                    mReplyBinding.tvSugar1.setType(parse.getDtType());
                    mReplyBinding.tvSugar1.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("早餐后2h", parse.getDtType())) {
                    mReplyBinding.tvSugar2.setType(parse.getDtType());
                    mReplyBinding.tvSugar2.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("午餐前", parse.getDtType())) {
                    mReplyBinding.tvSugar3.setType(parse.getDtType());
                    mReplyBinding.tvSugar3.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("午餐后2h", parse.getDtType())) {
                    mReplyBinding.tvSugar4.setType(parse.getDtType());
                    mReplyBinding.tvSugar4.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("晚餐前", parse.getDtType())) {
                    mReplyBinding.tvSugar5.setType(parse.getDtType());
                    mReplyBinding.tvSugar5.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("晚餐后2h", parse.getDtType())) {
                    mReplyBinding.tvSugar6.setType(parse.getDtType());
                    mReplyBinding.tvSugar6.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("睡前", parse.getDtType())) {
                    mReplyBinding.tvSugar7.setType(parse.getDtType());
                    mReplyBinding.tvSugar7.setData(parse.getValueOrEmpty());
                } else if (TextUtils.equals("夜间", parse.getDtType())) {
                    mReplyBinding.tvSugar8.setType(parse.getDtType());
                    mReplyBinding.tvSugar8.setData(parse.getValueOrEmpty());
                }
            }
        }
        // 血压
        if (mResultData.getXueyaData() != null) {
            mReplyBinding.llXueyaLayout.setVisibility(View.VISIBLE);
            mReplyBinding.ivXueya.setImageDrawable(convertRes(R.drawable.icon_pres));
            mReplyBinding.tvSystolic.setData(mResultData.getXueyaData().getSystolic() + "");
            mReplyBinding.tvDiastolic.setData(mResultData.getXueyaData().getDiastolic() + "");
            mReplyBinding.tvPulse.setData(mResultData.getXueyaData().getPulse() + "");
        }
        // 血氧
        if (mResultData.getXueyangData() != null) {
            mReplyBinding.llXueyangLayout.setVisibility(View.VISIBLE);
            mReplyBinding.ivXueyang.setImageDrawable(convertRes(R.drawable.icon_ox));
            mReplyBinding.tvSpO2.setData(mResultData.getXueyangData().getSpO2() + "%");
            mReplyBinding.tvBpm.setData(mResultData.getXueyangData().getBpm() + "");
        }
        // 体温
        if (mResultData.getTWData() != null) {
            mReplyBinding.llTiwenLayout.setVisibility(View.VISIBLE);
            mReplyBinding.ivTiwen.setImageDrawable(convertRes(R.drawable.icon_temp));
            mReplyBinding.tvTemVal.setType(mResultData.getTWData().getMsg());
            mReplyBinding.tvTemVal.setData(mResultData.getTWData().getTemVal() + "℃");
        }
    }

    /**
     * Loads a drawable resource and tints it with the app's main colour through DrawableLess; it
     * is used for the icons of all four reading sections.
     */
    private Drawable convertRes(@DrawableRes int resId) {
        return DrawableLess.$tint(
                ResourceUtils.getDrawable(resId), ColorUtils.getColor(R.color.color_main));
    }

}
