/*
 * Binds the cus_jaundice_data layout: a LinearLayout root with an arrow image and two text views
 * for a part and a value. The inflate overloads create the tree and hand it to bind. bind checks
 * for the arrow, part and value views in that order and throws naming the first missing one; the
 * holder is built only when all three exist.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class CusJaundiceDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivRightArrow;
    @NonNull
    public final TextView tvPart;
    @NonNull
    public final TextView tvValue;

    private CusJaundiceDataBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivRightArrow, @NonNull TextView tvPart,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.tvPart = tvPart;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CusJaundiceDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CusJaundiceDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot means the inflated layout root is returned even when a
        // parent is given, which bind needs. The optional attach happens afterwards.
        View root = inflater.inflate(R.layout.cus_jaundice_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CusJaundiceDataBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies the failed view.
        // With iv_right_arrow and tv_part present but tv_value absent, the message names tv_value.
        missingId: {
            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tv_part;
            TextView tvPart = ViewBindings.findChildViewById(rootView, id);
            if (tvPart == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all three children were found; the root is cast, so a
            // non-LinearLayout root fails here.
            return new CusJaundiceDataBinding((LinearLayout) rootView, ivRightArrow, tvPart,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
