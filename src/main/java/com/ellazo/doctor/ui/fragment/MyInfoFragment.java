package com.ellazo.doctor.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ellazo.doctor.base.BaseFragment;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.databinding.FragmentMyInfoBinding;
import com.ellazo.doctor.ui.activity.LoginActivity2;
import com.ellazo.doctor.ui.viewmodel.SettingViewModel;

/**
 * @desc 我的信息 (second tab of IndexActivity): the signed-in doctor's name and a logout button.
 * Logging out works as in SettingActivity; the login screen then replaces the whole task. Back
 * closes the hosting screen.
 */
public class MyInfoFragment extends BaseFragment {

    private FragmentMyInfoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMyInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.txtUserName.setText(LongSession.get().getUserName());

        SettingViewModel viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Any result, true or false, means the local session is already cleared.
        viewModel.getLogoutLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                LoginActivity2.start(requireActivity());
            }
        });
        binding.btnExit.setOnClickListener(v -> viewModel.logout());
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
