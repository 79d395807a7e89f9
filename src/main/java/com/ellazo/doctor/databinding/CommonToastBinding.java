/*
 * Inflates the common_toast layout and holds typed references to its views. The inflate overloads
 * build the view tree, then bind casts the root and looks up the text view by ID before
 * constructing the holder. The root LinearLayout doubles as commonToastLl, so both fields point at
 * one object.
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
public final class CommonToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout commonToastLl;
    @NonNull
    public final TextView commonToastTv;

    private CommonToastBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commonToastLl, @NonNull TextView commonToastTv) {
        this.rootView = rootView;
        this.commonToastLl = commonToastLl;
        this.commonToastTv = commonToastTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout params but returns the
        // layout's own root rather than the parent. Attaching is then done by hand, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToastBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; any other root type fails here with ClassCastException.
        LinearLayout commonToastLl = (LinearLayout) rootView;
        TextView commonToastTv = ViewBindings.findChildViewById(rootView, R.id.common_toast_tv);
        if (commonToastTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.common_toast_tv);
            // When the child is missing, the ID's resource name goes into the message, so the
            // exception names the absent view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CommonToastBinding(commonToastLl, commonToastLl, commonToastTv);
    }
}
