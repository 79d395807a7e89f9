/*
 * Lets a doctor reply to one jaundice record that has not been answered yet. initView builds the
 * input, the three status choices and the two tabs. initData registers three HealthViewModel
 * observers and then requests the record detail. The detail observer stores the response in
 * mCurrData and fills the four readings. The publish button sends the typed text, the record id,
 * the current user's id and the chosen status code; the reply-result observer then shows the
 * returned message and closes the screen once it is confirmed.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.ActivityJaundiceReplyBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.JaundiceDataBean;
import com.ellazo.doctor.net.bean.response.JaundiceDetailResponse;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.ellazo.doctor.ui.dialog.MessageDialog;
import com.ellazo.doctor.ui.fragment.BabyInfoFragment;
import com.ellazo.doctor.ui.fragment.BabyInfoHdFragment;
import com.ellazo.doctor.ui.viewmodel.HealthViewModel;
import com.ellazo.doctor.utils.DialogUtils;
import com.ellazo.doctor.utils.FastJsonUtils;
import com.ellazo.doctor.utils.lkn.DensityUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 描述: 黄疸
 */

public class HdWaitReplyActivity extends AppActivity<ActivityJaundiceReplyBinding> {


    private static final String KEY_ID = "ID";
    private static final String KEY_BABY_ID = "BABY_ID";

    private HealthViewModel mViewModel;
    private JaundiceDetailResponse mCurrData;


    private String mJId = "";
    private String mBabyId = "";
    /**
     * Status code sent with the reply: 0 normal, 1 risk, 2 exception, set by the three selector
     * views. It starts at 0 through setNormalSelect in initView.
     */
    private int dataStatus = 0;
    private final String[] mTitles = {"宝宝信息", "黄疸高危"};


    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;

    public static void start(Context context, String id, String babyId) {
        Intent intent = new Intent(context, HdWaitReplyActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_BABY_ID, babyId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityJaundiceReplyBinding onCreateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityJaundiceReplyBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mJId = getString(KEY_ID);
        mBabyId = getString(KEY_BABY_ID);

        // The pattern given to the input is one character class followed by +, meaning one or more
        // characters from that set.
        getBinding().etContent.setInputRegex("[0-9a-zA-Z\\u4e00-\\u9fa5\\.\\*\\)\\(\\+\\$\\[\\?\\\uff1f\\\\\\\\^\\{\\|\\]\\}%%%@\\'\\\",\uff0c\uff5e\u3002\u2018\u3001-\u3010\u3011\u00b7\uff01_\u2014\u2014=:;\uff1b<>\u300a\u300b\u2018\u2019\u201c\u201d!#~]+");
        // One listener covers close, the three status choices and the two buttons; onClick tells
        // them apart by view reference.
        setOnClickListener(getBinding().ivToolClose, getBinding().dlNormal, getBinding().dlRisk, getBinding().dlException, getBinding().btnCancel, getBinding().btnPublish);
        // The default selection is normal, so a reply sent without touching the selectors carries
        // status 0.
        setNormalSelect();
        ImmersionBar.setTitleBar(getActivity(), getBinding().toolBar);

        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) getBinding().llTop.getLayoutParams();
        // Places the header below the status bar height plus 50dp, so it clears the toolbar.
        lp.topMargin = ImmersionBar.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(50);

        getBinding().llTop.setLayoutParams(lp);

        initTab();
    }

    /**
     * Exactly one selector is marked at a time; the risk and exception branches in onClick follow
     * the same pattern with codes 1 and 2.
     */
    private void setNormalSelect() {
        dataStatus = 0;
        getBinding().dlNormal.setHasSelect(true);
        getBinding().dlRisk.setHasSelect(false);
        getBinding().dlException.setHasSelect(false);
    }

    private void initTab() {
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(BabyInfoFragment.newInstance(), mTitles[0]);
        mPagerAdapter.addFragment(BabyInfoHdFragment.newInstance(), mTitles[1]);
        getBinding().vpInfo.setAdapter(mPagerAdapter);
        getBinding().slideTab.setViewPager(getBinding().vpInfo, mTitles);

    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }


    @Override
    protected void initData() {
        // Observers are registered before fetchData sends the request.
        setViewModel();
        fetchData();
    }

    public void setViewModel() {
        mViewModel = new ViewModelProvider(this).get(HealthViewModel.class);

        mViewModel.getJaundiceDetailData().observe(this, new Observer<JaundiceDetailResponse>() {
            @Override
            public void onChanged(JaundiceDetailResponse response) {

                // Closes the loading dialog for every delivered value, including a null response.
                hideDialog();

                if (response != null) {
                    mCurrData = response;
                    // Empty content leaves the readings at their layout defaults, but mCurrData is
                    // still set, so publishing stays possible.
                    if (!TextUtils.isEmpty(response.getContent())) {
                        JaundiceDataBean bean = FastJsonUtils.toBean(response.getContent(), JaundiceDataBean.class);
                        getBinding().jAverage.setValue("" + bean.getAvg_mgdl());
                        getBinding().jEyebrow.setValue("" + bean.getHead_mgdl());
                        getBinding().jFace.setValue("" + bean.getFace_mgdl());
                        getBinding().jBreast.setValue("" + bean.getChest_mgdl());
                    }
                }
            }
        });

        mViewModel.getReplyResultData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {

                hideDialog();
                // Shows the server message with a single confirm button; confirming finishes the
                // activity whatever the message says.
                DialogUtils.getInstance().showFixDialog(message, "确定", new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        finish();
                    }
                });
            }
        });

        // State updates also close the loading dialog, not only the detail and reply results.
        mViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                hideDialog();
            }
        });
    }

    private void fetchData() {
        // Without a record id nothing is requested and no dialog is shown. mCurrData then stays
        // null, so postReply returns early.
        if (!TextUtils.isEmpty(mJId)) {
            showDialog();
            mViewModel.getJaundiceDetail(mJId);
            if (!TextUtils.isEmpty(mBabyId)) {
                mViewModel.fetchBabyData(mBabyId);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivToolClose) {
            finish();
        } else if (v == getBinding().dlNormal) {
            setNormalSelect();
        } else if (v == getBinding().dlRisk) {
            dataStatus = 1;
            getBinding().dlNormal.setHasSelect(false);
            getBinding().dlRisk.setHasSelect(true);
            getBinding().dlException.setHasSelect(false);
        } else if (v == getBinding().dlException) {
            dataStatus = 2;
            getBinding().dlNormal.setHasSelect(false);
            getBinding().dlRisk.setHasSelect(false);
            getBinding().dlException.setHasSelect(true);
        } else if (v == getBinding().btnPublish) {
            postReply();
        } else if (v == getBinding().btnCancel) {
            finish();
        }
    }

    private void postReply() {
        // Guards run in order: missing text, empty text with a toast, detail not yet loaded, then
        // no stored user response. Only the empty-text case tells the user anything.
        if (getBinding().etContent.getText() == null) return;
        String content = getBinding().etContent.getText().toString();

        if (TextUtils.isEmpty(content)) {
            toast("请输入回复内容");
            return;
        }

        if (mCurrData == null) return;

        UserInfoResponse userResponse = BaseSingleUser.getInstance().getUserResponse();

        if (userResponse == null) return;

        // The dialog opened here is closed by the reply-result or state observer.
        showDialog();
        // Sends mCurrData's id rather than mJId, together with the selected dataStatus.
        mViewModel.postReplyJaundice(mCurrData.getId(), userResponse.getId(), content, dataStatus);
    }
}
