/*
 * Shows the doctor's profile summary: name, hospital, and two reply counters. On creation it fills
 * name and hospital from the user cached in BaseSingleUser and requests the counts through
 * MineViewModel. After the first count arrives, every resume fetches the counts again and
 * reapplies the cached profile. Clicks open settings or profile editing, or start a phone dial
 * intent.
 */
package com.ellazo.doctor.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.IntentUtils;
import com.ellazo.doctor.app.TitleBarFragment;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.FragmentMineBinding;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.ReplyCountResponse;
import com.ellazo.doctor.net.bean.response.UserInfoResponse;
import com.ellazo.doctor.ui.activity.HomeActivity;
import com.ellazo.doctor.ui.activity.MyInfoActivity2;
import com.ellazo.doctor.ui.activity.SettingActivity;
import com.ellazo.doctor.ui.viewmodel.MineViewModel;
import com.hjq.bar.TitleBar;

public class MineFragment extends TitleBarFragment<HomeActivity, FragmentMineBinding> {
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private MineViewModel mMineViewModel;
    /**
     * Set by the count observer; until then onResume skips the refresh because initView has
     * already requested the counts.
     */
    private boolean hasFirstLoad = false;

    @Override
    protected FragmentMineBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // setViewModel must run before getReplyCount, because it creates mMineViewModel and
        // registers the observers that receive the result.
        setOnClickListener(getBinding().ivSetting, getBinding().ivEdit, getBinding().sbSettingOnline);
        setViewModel();
        setDefaultInfo();
        mMineViewModel.getReplyCount();
    }

    private void setViewModel() {
        mMineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mMineViewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoResponse>() {
            @Override
            public void onChanged(UserInfoResponse userInfoResponse) {
                // A user-info update resets both counters to "0". They show real values again only
                // when the count observer fires next.
                getBinding().tvName.setText(userInfoResponse.getName());
                getBinding().tvPregnantNum.setText("0");
                getBinding().tvJudgeNum.setText("0");
            }
        });
        mMineViewModel.getCountLiveData().observe(this, new Observer<ReplyCountResponse>() {
            @Override
            public void onChanged(ReplyCountResponse replyCountResponse) {
                hasFirstLoad = true;
                getBinding().tvPregnantNum.setText(replyCountResponse.getWomenCountString());
                getBinding().tvJudgeNum.setText(replyCountResponse.getReplyCountString());
            }
        });
        mMineViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // Only a network error is handled: the name and hospital are refilled from the
                // cached user, and other failures leave the views unchanged.
                if (networkState.isNetError()) {
                    setDefaultInfo();
                }
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class setting, so the status bar handling is enabled exactly when the
        // parent would disable it.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onRightClick(@NonNull TitleBar titleBar) {

    }

    @Override
    public void onClick(@NonNull View view) {
        if (view == getBinding().ivSetting) {
            startActivity(SettingActivity.class);
        } else if (view == getBinding().ivEdit) {
            startActivity(MyInfoActivity2.class);
        } else if (view == getBinding().sbSettingOnline) {
            // startActivity throws ActivityNotFoundException when no app can handle the dial
            // intent; catching it keeps the click from crashing the screen.
            try {
                startActivity(IntentUtils.getDialIntent("400-0123-456"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasFirstLoad) {
            if (mMineViewModel != null) {
                mMineViewModel.getReplyCount();
            }
            setDefaultInfo();
        }
    }

    /**
     * Does nothing while no user is cached, so name and hospital keep their layout defaults.
     */
    private void setDefaultInfo() {
        if (BaseSingleUser.getInstance().getUserResponse() != null) {
            UserInfoResponse response = BaseSingleUser.getInstance().getUserResponse();
            getBinding().tvName.setText(response.getName());
            getBinding().tvBelong.setText(response.getHisName());
        }
    }
}
