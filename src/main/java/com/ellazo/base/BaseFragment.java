package com.ellazo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment hosted by a BaseActivity of type A, showing the root of the binding that
 * onCreateViewBinding returns.
 *
 * The binding is made once per fragment instance. When a pager destroys the view and later
 * creates it again, the same root comes back with its state, and initView and initData do not run
 * a second time.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseFragment<A extends BaseActivity, VB extends ViewBinding> extends Fragment
        implements View.OnClickListener {

    private A mActivity;
    private VB mBinding;
    private boolean mInitialized;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = onCreateViewBinding(inflater, container);
        }
        View root = mBinding.getRoot();
        // A root kept from an earlier view may still sit in its old container.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mInitialized) {
            mInitialized = true;
            initFragment();
        }
    }

    /**
     * Runs once, when the view is first created: initView, then initData.
     */
    protected void initFragment() {
        initView();
        initData();
    }

    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    public VB getBinding() {
        return mBinding;
    }

    /**
     * The host activity, or null while the fragment is not attached.
     */
    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return mBinding == null ? null : mBinding.getRoot().findViewById(id);
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }
}
