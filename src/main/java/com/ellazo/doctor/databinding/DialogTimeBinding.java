/*
 * Binds the dialog_time layout, a LinearLayout holding three RecyclerView lists for hour, minute
 * and second, to typed fields. inflate resolves the layout and hands its root to bind, which finds
 * the three lists by id and throws, naming the first one that is absent. The binding sets no
 * adapters or layout managers, so callers must configure each list after obtaining the instance.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

/**
 * Instances exist only through bind, because the constructor is private, so all three list fields
 * are guaranteed non-null.
 */
public final class DialogTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTimeHour;

    @NonNull
    public final RecyclerView rvTimeMinute;

    @NonNull
    public final RecyclerView rvTimeSecond;

    private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeHour,
            @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond) {
        this.rootView = rootView;
        this.rvTimeHour = rvTimeHour;
        this.rvTimeMinute = rvTimeMinute;
        this.rvTimeSecond = rvTimeSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root. If
        // attaching was requested, the addView below does it, on a parent that must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // The hour, minute, second order decides the reported id when several lists are
            // missing. If the minute and second lists are both absent, the error names
            // rv_time_minute.
            id = R.id.rv_time_hour;
            RecyclerView rvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeHour == null) {
                break missingId;
            }

            id = R.id.rv_time_minute;
            RecyclerView rvTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeMinute == null) {
                break missingId;
            }

            id = R.id.rv_time_second;
            RecyclerView rvTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeSecond == null) {
                break missingId;
            }

            // The root is cast only after the three lookups succeed, so a root that is not a
            // LinearLayout surfaces here as a ClassCastException.
            return new DialogTimeBinding((LinearLayout) rootView, rvTimeHour, rvTimeMinute,
                    rvTimeSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
