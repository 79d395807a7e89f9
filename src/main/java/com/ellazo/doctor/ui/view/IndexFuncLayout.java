/*
 * A home-screen card for one function category. setData fills in the category name and the replied
 * and pending counts from a response item, shows or hides the arrow by permission, and picks an
 * icon and color theme by matching the category name. The binding is inflated once in the
 * constructor, and every setData call writes into those same views.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.ellazo.doctor.R;
import com.ellazo.doctor.databinding.CusIndexFuncBinding;
import com.ellazo.doctor.net.bean.response.IndexDataResponse;

public class IndexFuncLayout extends FrameLayout {

    private CusIndexFuncBinding mBinding;

    public IndexFuncLayout(@NonNull Context context) {
        this(context, null);
    }

    public IndexFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CusIndexFuncBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(IndexDataResponse.FuncTypeListBean data) {
        mBinding.tvName.setText(data.getFuncTypeName());
        // Counts are appended to fixed labels by string concatenation, so a reply count of 3 shows
        // the label followed directly by 3 with no separator.
        mBinding.tvReplyCount.setText("已回复" + data.getReplyCount());
        mBinding.tvWaitReply.setText("待回复" + data.getNoReplyCount());

        // Without permission the card stays (a tap asks to contact support) without its arrow;
        // ivRight is made visible only when permission is granted.
        if (data.getIsPurview()) {
            mBinding.ivRight.setVisibility(VISIBLE);
            mBinding.getRoot().setVisibility(VISIBLE);
        } else {
            mBinding.ivRight.setVisibility(GONE);
        }

        // A null or empty name skips theming entirely, leaving the layout's default image and
        // colors, or those set by an earlier setData call.
        if (!TextUtils.isEmpty(data.getFuncTypeName())) {
            // Themes are matched by substring in a fixed order and the first match wins. A name
            // matching none of the three keeps its previous image and colors, which matters when
            // the view is reused for different items.
            if (data.getFuncTypeName().contains("胎儿监护")) {
                mBinding.ivLeft.setImageResource(R.drawable.pic_baby);
                mBinding.flContainer.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_home_bg1)).intoBackground();
                mBinding.ivRight.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_home_1)).intoBackground();
            } else if (data.getFuncTypeName().contains("生理参数")) {
                mBinding.ivLeft.setImageResource(R.drawable.pic_health);
                mBinding.flContainer.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_home_bg2)).intoBackground();
                mBinding.ivRight.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_home_2)).intoBackground();
            } else if (data.getFuncTypeName().contains("黄疸服务")) {
                mBinding.ivLeft.setImageResource(R.drawable.pic_yellow);
                mBinding.flContainer.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_home_bg3)).intoBackground();
                mBinding.ivRight.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.color_home_3)).intoBackground();
            }
        }
    }
}
