/*
 * A full-screen popup on a dark translucent background that shows a reply button. The button's
 * clicks go to the listener passed to the constructor, and a touch released above the button panel
 * closes the popup. Show() places it in the centre of the hosting Activity's window.
 */
package com.ellazo.doctor.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.ReplyBtnPopBinding;

/**
 * 回复弹窗（reply_btn_pop）：半透明全屏背景上的“回复”按钮，点在按钮面板以上的区域关闭弹窗。
 * 按钮的点击交给构造时传入的监听，由它按 id（R.id.btnReply）区分。
 */
public class ReplyPopWin extends PopupWindow {

    private final Context mContext;
    private final ReplyBtnPopBinding mBinding;

    /**
     * @param context 显示弹窗的 Activity
     */
    @SuppressLint("ClickableViewAccessibility")
    public ReplyPopWin(Context context, View.OnClickListener itemsOnClick) {
        mContext = context;
        mBinding = ReplyBtnPopBinding.inflate(LayoutInflater.from(context));
        mBinding.btnReply.setOnClickListener(itemsOnClick);
        // 点在按钮面板上方（外部区域）时关闭
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            // Dismisses only when the touch is released above popLayout's top; the handler returns
            // true either way, so touches on the root are always consumed.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && event.getY() < mBinding.popLayout.getTop()) {
                dismiss();
            }
            return true;
        });
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The 0xb0 alpha gives the translucent dark backdrop behind the panel.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * 显示在屏幕中间（挂在 Activity 的窗口上；弹窗自己的 View 还没有窗口可挂）
     */
    public void Show() {
        // The context must be an Activity, or this cast throws ClassCastException.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
