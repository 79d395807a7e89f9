package com.ellazo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;

/**
 * Activity whose content is the root of the binding that onCreateViewBinding returns. After the
 * content is set, initView runs and then initData. The activity listens to the views given to
 * setOnClickListener and receives their clicks in onClick.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity
        implements View.OnClickListener {

    private VB mBinding;

    /**
     * Runnables given to post and postDelayed; whatever has not run yet is dropped in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    /**
     * Sets the content, then runs initView and initData.
     */
    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /**
     * Inflates the binding and sets its root as the content view.
     */
    protected void initLayout() {
        mBinding = onCreateViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    protected abstract VB onCreateViewBinding(LayoutInflater inflater);

    protected abstract void initView();

    /**
     * Loads the screen's data; nothing by default.
     */
    protected void initData() {
    }

    public VB getBinding() {
        return mBinding;
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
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

    /**
     * Extra of the starting intent; 0 when absent.
     */
    public int getInt(String name) {
        return getIntent().getIntExtra(name, 0);
    }

    /**
     * Extra of the starting intent; null when absent.
     */
    public String getString(String name) {
        return getIntent().getStringExtra(name);
    }

    public Serializable getSerializable(String name) {
        return getIntent().getSerializableExtra(name);
    }

    /**
     * Closes the soft keyboard that the window of view has open.
     */
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs r on the main thread.
     */
    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
