/*
 * Binds the dialog_common_horz layout: a CardView root with left and right buttons, a container, a
 * Space and a title. Both inflate overloads end in bind, which resolves the five children in the
 * order they are declared. It aborts with a NullPointerException naming the first one not found,
 * so any returned holder has all fields set.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.SmartTextView;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeButton;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class DialogCommonHorzBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ShapeButton btnLeft;
    @NonNull
    public final ShapeButton btnRight;
    @NonNull
    public final LinearLayout llUiContainer;
    /**
     * The Space child is required like the others; a layout without it fails in bind.
     */
    @NonNull
    public final Space space;
    @NonNull
    public final SmartTextView tvUiTitle;

    private DialogCommonHorzBinding(@NonNull CardView rootView, @NonNull ShapeButton btnLeft,
            @NonNull ShapeButton btnRight, @NonNull LinearLayout llUiContainer,
            @NonNull Space space, @NonNull SmartTextView tvUiTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.llUiContainer = llUiContainer;
        this.space = space;
        this.tvUiTitle = tvUiTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonHorzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonHorzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated CardView as the return value so bind can cast it. With
        // attachToParent true the view is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.dialog_common_horz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonHorzBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at the throw it holds the ID that failed. For
        // example, with btn_left and btn_right found but no ll_ui_container, the message names
        // ll_ui_container and the later lookups are skipped.
        missingId: {
            id = R.id.btn_left;
            ShapeButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            ShapeButton btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.ll_ui_container;
            LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUiContainer == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUiTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView; it runs only after all five children
            // were found.
            return new DialogCommonHorzBinding((CardView) rootView, btnLeft, btnRight, llUiContainer,
                    space, tvUiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
