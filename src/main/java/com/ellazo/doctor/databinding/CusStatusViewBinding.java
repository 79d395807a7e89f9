/*
 * Wraps the cus_status_view layout, whose root is a single ShapeTextView with no child views to
 * look up. Inflation passes the new view to bind, which only checks it for null and casts it.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class CusStatusViewBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    private CusStatusViewBinding(@NonNull ShapeTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CusStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CusStatusViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the ShapeTextView itself. Adding it to
        // parent is done manually and requires parent to be non-null.
        View root = inflater.inflate(R.layout.cus_status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CusStatusViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ShapeTextView fails here with ClassCastException.
        return new CusStatusViewBinding((ShapeTextView) rootView);
    }
}
