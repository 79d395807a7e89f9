/*
 * Binds the activity_index layout, a ConstraintLayout root holding a FrameLayout and a TabLayout,
 * to typed fields. Callers either use inflate, which builds the view tree and then calls bind, or
 * call bind on a view they already have. bind looks up each required child and throws if one is
 * absent, so a returned binding always has every field set.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TabLayout tabTablayout;

    private ActivityIndexBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull TabLayout tabTablayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.tabTablayout = tabTablayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent only supplies layout params. Attaching
        // happens in the next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIndexBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // holding the first missing view. For example, with fragmentContainer found but
        // tab_tablayout absent, id is R.id.tab_tablayout.
        missingId:
        {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.tab_tablayout;
            TabLayout tabTablayout = ViewBindings.findChildViewById(rootView, id);
            if (tabTablayout == null) {
                break missingId;
            }

            return new ActivityIndexBinding((ConstraintLayout) rootView, fragmentContainer, tabTablayout
            );
        }
        // Turns the numeric id into its resource name so the exception message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
