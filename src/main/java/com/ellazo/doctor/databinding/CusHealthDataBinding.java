/*
 * Binds the cus_health_data layout, whose LinearLayout root holds a type text view and a value
 * text view. Both inflate overloads funnel into bind, which resolves each child by ID in a fixed
 * order and fails fast if either is absent. A returned holder therefore always has all its views
 * non-null.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class CusHealthDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvValue;

    private CusHealthDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvType = tvType;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CusHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CusHealthDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cus_health_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CusHealthDataBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup break out to one shared throw, and id always
        // holds the ID of the lookup that just failed. For example, if tv_type is found but
        // tv_value is not, id is R.id.tv_value when the block is left.
        missingId: {
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // This is reached only when both lookups succeeded; the cast assumes the layout root
            // is a LinearLayout.
            return new CusHealthDataBinding((LinearLayout) rootView, tvType, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
