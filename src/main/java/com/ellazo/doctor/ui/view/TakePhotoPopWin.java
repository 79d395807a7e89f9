/*
 * Full-screen popup that offers taking a photo or choosing one from the album, with a cancel
 * button. The caller's single click listener is attached to both photo buttons, cancel dismisses
 * the popup, and touching the dimmed area above the button panel also dismisses it. The window
 * fills the screen with a translucent dark background, takes focus and uses a custom animation;
 * Show presents it centred.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ellazo.doctor.R;

public class TakePhotoPopWin extends PopupWindow {
    //上下文
    private Context mContext;
    //“拍照”按钮
    private Button btn_take_photo;
    //“从相册中选择”按钮
    private Button btn_pick_photo;
    //取消按钮
    private Button btn_cancel;
    private View view;

    /**
     * The caller's listener serves both photo buttons, so it must tell them apart by view id.
     */
    public TakePhotoPopWin(Context context, View.OnClickListener itemsOnClick) {
        //获取LayoutInflater实例
        view = LayoutInflater.from(context).inflate(R.layout.take_photo_pop, null);
        //初始化控件
        btn_take_photo = (Button) view.findViewById(R.id.btn_take_photo);
        btn_pick_photo = (Button) view.findViewById(R.id.btn_pick_photo);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        btn_pick_photo.setOnClickListener(itemsOnClick);
        btn_take_photo.setOnClickListener(itemsOnClick);
        // 设置PopupWindow外部区域可触摸
        this.setOutsideTouchable(true);
        // 添加popupWindow外部的事件，点击外部区域 ,取消窗口
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge marks where the dimmed area ends; a release above it, i.e.
                // y less than that top, closes the popup.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch on the content view is consumed, including those that do not dismiss
                // it.
                return true;
            }
        });
        //设置PopupWindow的View
        this.setContentView(view);
        //设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗口,聚焦
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable hw = new ColorDrawable(0xb0000000);
        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(hw);

        //设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);

    }

    /**
     * Centres the window with no offset; because it is full screen, the offset has no visible
     * effect.
     */
    public void Show() {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
