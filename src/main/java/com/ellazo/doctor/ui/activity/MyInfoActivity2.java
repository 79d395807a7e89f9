/*
 * Shows an info layout with dark status-bar text; its only interaction is the sbSettingChange
 * entry, which opens ChangePwdActivity. initData loads nothing, so the screen shows only what the
 * layout provides.
 */
package com.ellazo.doctor.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityMyInfo2Binding;

public class MyInfoActivity2 extends AppActivity<ActivityMyInfo2Binding> {
    @Override
    protected ActivityMyInfo2Binding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityMyInfo2Binding.inflate(inflater);
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected void initView() {
        setOnClickListener(getBinding().sbSettingChange);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().sbSettingChange) {
            startActivity(ChangePwdActivity.class);
        }
    }
}
