/*
 * Wraps the dialog_agreement layout, whose root is itself the message text view, so no child
 * lookup is done. bind checks the view for null, casts it to AppCompatTextView and stores the same
 * object as both the root and tvMessageMessage.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.doctor.R;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Refers to the same instance as rootView, so setting text through either affects the one
     * view.
     */
    @NonNull
    public final AppCompatTextView tvMessageMessage;

    private DialogAgreementBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvMessageMessage) {
        this.rootView = rootView;
        this.tvMessageMessage = tvMessageMessage;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the text view itself is returned. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogAgreementBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
