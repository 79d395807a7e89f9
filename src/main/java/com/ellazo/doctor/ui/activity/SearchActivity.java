/*
 * Filter screen with two groups of selectable tiles: normal, risk and exception in one, already
 * replied and not replied in the other. initView makes this activity the click listener for the
 * five tiles and two buttons. onClick hides the keyboard, highlights the tapped tile with
 * setSelect and clears the other tiles of the same group with resetSelect, so a tap leaves exactly
 * one tile lit in that group. Both buttons only finish, and no selection is stored or returned.
 */
package com.ellazo.doctor.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivitySearchBinding;
import com.hjq.shape.layout.ShapeFrameLayout;

public class SearchActivity extends AppActivity<ActivitySearchBinding> implements View.OnClickListener {

    @Override
    protected ActivitySearchBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySearchBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        // Only these seven views dispatch to onClick. The tv and iv children are styled by
        // setSelect and resetSelect, but they are not registered for clicks.
        setOnClickListener(getBinding().spNormal,getBinding().spRisk,getBinding().spException,getBinding().spAlreadyReply,getBinding().spNoReply,getBinding().tvNegative,getBinding().tvConfirm);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before any branch runs, including the two that
        // finish.
        hideKeyboard(v);
        if (v==getBinding().spNormal){
            setSelect(getBinding().spNormal,getBinding().tvNormal,getBinding().ivNormal);
            resetSelect(getBinding().spRisk,getBinding().tvRisk,getBinding().ivRisk);
            resetSelect(getBinding().spException,getBinding().tvException,getBinding().ivException);
        }else if (v==getBinding().spRisk){
            resetSelect(getBinding().spNormal,getBinding().tvNormal,getBinding().ivNormal);
            setSelect(getBinding().spRisk,getBinding().tvRisk,getBinding().ivRisk);
            resetSelect(getBinding().spException,getBinding().tvException,getBinding().ivException);
        }else if (v==getBinding().spException){
            resetSelect(getBinding().spNormal,getBinding().tvNormal,getBinding().ivNormal);
            resetSelect(getBinding().spRisk,getBinding().tvRisk,getBinding().ivRisk);
            setSelect(getBinding().spException,getBinding().tvException,getBinding().ivException);
        }else if (v==getBinding().spAlreadyReply){
            setSelect(getBinding().spAlreadyReply,getBinding().tvAlreadyReply,getBinding().ivAlreadyReply);
            resetSelect(getBinding().spNoReply,getBinding().tvNoReply,getBinding().ivNoReply);
        }else if (v==getBinding().spNoReply){
            resetSelect(getBinding().spAlreadyReply,getBinding().tvAlreadyReply,getBinding().ivAlreadyReply);
            setSelect(getBinding().spNoReply,getBinding().tvNoReply,getBinding().ivNoReply);
        }else if (v==getBinding().tvNegative){
            finish();
        }else if (v==getBinding().tvConfirm){
            finish();
        }
    }

    /**
     * Selected style: stroke width 2 and text in color_F453B0, fill in color_FFECEF, and the check
     * image shown. intoBackground applies the rebuilt drawable to the layout.
     */
    private void setSelect(ShapeFrameLayout shapeFrameLayout, TextView textView, ImageView checkedImage){
        shapeFrameLayout.getShapeDrawableBuilder()
                .setStrokeWidth(2)
                .setStrokeColor(getColorInt(R.color.color_F453B0))
                .setSolidColor(getColorInt(R.color.color_FFECEF))
                .intoBackground();
        textView.setTextColor(getColorInt(R.color.color_F453B0));
        checkedImage.setVisibility( View.VISIBLE);
    }

    /**
     * Unselected style: stroke width 0 with stroke and fill both color_F9F9F9, so no border shows.
     * The text returns to first_text, and the check image becomes GONE so it takes no space.
     */
    private void resetSelect(ShapeFrameLayout shapeFrameLayout, TextView textView, ImageView checkedImage){
        shapeFrameLayout.getShapeDrawableBuilder()
                .setStrokeWidth(0 )
                .setStrokeColor(getColorInt(R.color.color_F9F9F9))
                .setSolidColor(getColorInt(R.color.color_F9F9F9))
                .intoBackground();
        textView.setTextColor(getColorInt(R.color.first_text));
        checkedImage.setVisibility( View.GONE);
    }

    /**
     * Resolves a color resource id to its packed ARGB int through Resources.getColor without a
     * theme.
     */
    public int getColorInt(int colorId) {
        return getResources().getColor(colorId);
    }
}
