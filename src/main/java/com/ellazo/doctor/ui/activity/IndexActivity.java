/*
 * Hosts a two-tab screen whose TabLayout swaps one fragment container between a ReplayFragment for
 * tab 0 and a MyInfoFragment for tab 1. onCreate inflates the binding, installs the tab listener
 * and then places tab 0's fragment itself. Each selection swaps both tabs' icons, routes the tab
 * position to replaceFragment and clears the tooltips again.
 */
package com.ellazo.doctor.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.FragmentTransaction;

import com.ellazo.doctor.R;
import com.ellazo.doctor.base.BaseActivity;
import com.ellazo.doctor.databinding.ActivityIndexBinding;
import com.ellazo.doctor.ui.fragment.MyInfoFragment;
import com.ellazo.doctor.ui.fragment.ReplayFragment;
import com.google.android.material.tabs.TabLayout;

public class IndexActivity extends BaseActivity {


    /**
     * Set in onCreate; every other method reaches the views through it, so none of them may run
     * before onCreate.
     */
    ActivityIndexBinding binding;

    /**
     * Built once with the activity and reused on every switch to tab 1, so the same instance comes
     * back each time, unlike tab 0's fragment, which is rebuilt.
     */
    private MyInfoFragment myInfoFragment;

    public IndexActivity() {
        myInfoFragment = new MyInfoFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTabClick();

        // Tab 0 is already selected when the layout appears, but the listener was added after that
        // and is not told about it, so the first page is placed here directly.
        replaceFragment(binding.fragmentContainer.getId(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Removes the long-press tooltip from each tab's view; a null tab is skipped.
     */
    private void clearTabTips() {
        for (int i = 0; i < binding.tabTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabTablayout.getTabAt(i);
            if (null != tab) {
                TooltipCompat.setTooltipText(tab.view, null);
            }
        }
    }


    private void setTabClick() {
        clearTabTips();

        binding.tabTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case gives the chosen tab its highlighted icon and resets the other tab's
                // plain icon; positions other than 0 and 1 change neither icons nor fragment.
                switch (tab.getPosition()) {
                    case 0:
                        tab.setIcon(R.mipmap.tab_icon_report_sel);
                        binding.tabTablayout.getTabAt(1).setIcon(R.mipmap.tab_icon_doctor);
                        replaceFragment(binding.fragmentContainer.getId(), 0);
                        break;
                    case 1:
                        tab.setIcon(R.mipmap.tab_icon_doctor_sel);
                        binding.tabTablayout.getTabAt(0).setIcon(R.mipmap.tab_icon_report);
                        replaceFragment(binding.fragmentContainer.getId(), 1);
                        break;

                }
                // Runs again after every selection so the tooltips stay cleared once the icons
                // have been changed.
                clearTabTips();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Replaces whatever is in containerViewId: num 0 builds a fresh ReplayFragment on each call,
     * num 1 reuses myInfoFragment, and any other number commits an empty transaction.
     */
    public void replaceFragment(int containerViewId, int num) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (num) {
            case 0:
                ft.replace(containerViewId, ReplayFragment.newInstance(null, null));
                break;
            case 1:
                ft.replace(containerViewId, myInfoFragment);
                break;
        }
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, but such a change can be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }
}
