/*
 * Binds the cus_view_deal layout: a ShapeLinearLayout root holding a tag image and a tag text
 * view. Both inflate overloads end in bind, which finds the image and then the text by ID. It
 * throws a NullPointerException naming whichever is absent first, so a returned holder has both
 * views.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class CusViewDealBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivTag;
    @NonNull
    public final AppCompatTextView tvTag;

    private CusViewDealBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CusViewDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CusViewDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so layout params from parent still apply and bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.cus_view_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CusViewDealBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below with id set to that lookup's ID. If iv_tag
        // is missing, tv_tag is never searched and the message names iv_tag.
        missingId: {
            id = R.id.iv_tag;
            AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast assumes the root is a ShapeLinearLayout.
            return new CusViewDealBinding((ShapeLinearLayout) rootView, ivTag, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
