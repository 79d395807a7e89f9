package com.ellazo.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * PopupWindow with no frame of its own, so the content's background is what shows. Made and
 * shown through a Builder.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Collects the content and the animation, makes the popup on the first showAsDropDown and
     * keeps it. The popup takes the width and height of the content's layout params.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        private int mAnimStyle = -1;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a throwaway parent so that the root keeps its layout params.
            mContentView = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mPopupWindow != null) {
                mPopupWindow.setAnimationStyle(id);
            }
            return (B) this;
        }

        /**
         * Makes the popup on the first call and returns the same one afterwards.
         */
        public BasePopupWindow create() {
            if (mPopupWindow != null) {
                return mPopupWindow;
            }
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            if (params != null) {
                mPopupWindow.setWidth(params.width);
                mPopupWindow.setHeight(params.height);
            } else {
                mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (mAnimStyle != -1) {
                mPopupWindow.setAnimationStyle(mAnimStyle);
            }
            return mPopupWindow;
        }

        /**
         * Shows the popup below anchor, making it first if needed.
         */
        public void showAsDropDown(View anchor) {
            create().showAsDropDown(anchor);
        }

        public boolean isShowing() {
            return mPopupWindow != null && mPopupWindow.isShowing();
        }

        public void dismiss() {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }
}
