/*
 * Binds the dialog_waiting layout, a LinearLayout root with a ProgressBar and a message TextView,
 * to typed fields. inflate loads the layout and passes its root to bind, which finds both children
 * by id. bind returns an instance only when both are present and otherwise throws, naming the
 * missing id. Unlike the CardView-rooted wait binding, the message field here is tvMessage and
 * getRoot returns a LinearLayout.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class DialogWaitingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView tvMessage;

    private DialogWaitingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.pb = pb;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the LinearLayout as the view bind receives. Attaching happens
        // only through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitingBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // pb is looked up first, so when both views are missing the error names pb and
            // tv_message is never searched.
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a root of another type fails here
            // with a ClassCastException rather than the missing-view error.
            return new DialogWaitingBinding((LinearLayout) rootView, pb, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
