/*
 * Binds the dialog_wait layout, a CardView root with a ProgressBar and a message TextView, to
 * typed fields. inflate loads the layout, and bind looks up both children by id. It returns an
 * instance only when both exist and otherwise throws with the missing id's name. Callers set the
 * message through tvWaitMessage, and the binding holds no text itself.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView tvWaitMessage;

    private DialogWaitBinding(@NonNull CardView rootView, @NonNull ProgressBar pb,
            @NonNull TextView tvWaitMessage) {
        this.rootView = rootView;
        this.pb = pb;
        this.tvWaitMessage = tvWaitMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the CardView itself for bind. The parent, if any,
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // The same pb id is used by dialog_waiting, but the search covers only this root's
            // descendants. pb is checked first, so it is the id reported when both children are
            // missing.
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_wait_message;
            TextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitMessage == null) {
                break missingId;
            }

            // The CardView cast runs only after both lookups succeed, so a root of another type
            // fails here with a ClassCastException.
            return new DialogWaitBinding((CardView) rootView, pb, tvWaitMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
