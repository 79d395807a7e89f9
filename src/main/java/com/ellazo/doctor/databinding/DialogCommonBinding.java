/*
 * Binds the dialog_common layout, whose CardView root holds a logo image, a container, a title,
 * cancel and confirm text views and a divider view. The inflate overloads produce the tree and
 * hand it to bind, which looks up the six children by ID in declaration order and throws naming
 * the first that is missing. A returned holder therefore always has every field non-null, and the
 * root cast means the layout root must be a CardView.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.SmartTextView;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final LinearLayout llUiContainer;
    @NonNull
    public final SmartTextView tvUiCancel;
    @NonNull
    public final ShapeTextView tvUiConfirm;
    @NonNull
    public final SmartTextView tvUiTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vUiLine;

    private DialogCommonBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivLogo,
            @NonNull LinearLayout llUiContainer, @NonNull SmartTextView tvUiCancel,
            @NonNull ShapeTextView tvUiConfirm, @NonNull SmartTextView tvUiTitle,
            @NonNull View vUiLine) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llUiContainer = llUiContainer;
        this.tvUiCancel = tvUiCancel;
        this.tvUiConfirm = tvUiConfirm;
        this.tvUiTitle = tvUiTitle;
        this.vUiLine = vUiLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so its own root, not the parent, is returned to bind,
        // while parent still supplies layout params. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // All six lookups share one exit: a break leaves the block with id set to the failed ID.
        // If tv_ui_confirm is absent, for instance, the lookups for tv_ui_title and v_ui_line
        // never run and the message names tv_ui_confirm.
        missingId: {
            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_ui_container;
            LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUiContainer == null) {
                break missingId;
            }

            id = R.id.tv_ui_cancel;
            SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvUiCancel == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            ShapeTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvUiConfirm == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUiTitle == null) {
                break missingId;
            }

            id = R.id.v_ui_line;
            View vUiLine = ViewBindings.findChildViewById(rootView, id);
            if (vUiLine == null) {
                break missingId;
            }

            return new DialogCommonBinding((CardView) rootView, ivLogo, llUiContainer, tvUiCancel,
                    tvUiConfirm, tvUiTitle, vUiLine);
        }
        // getResourceName converts the failing ID into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
