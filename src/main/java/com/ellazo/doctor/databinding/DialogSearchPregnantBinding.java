/*
 * Binds the views of the dialog_search_pregnant layout to typed final fields: a CardView root, two
 * ClearEditText inputs, three LinearLayout containers, two ShapeTextView buttons and a
 * SmartTextView title. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up every child by id and
 * builds the instance only when all eight are present. The object keeps nothing but these view
 * references, so it lives exactly as long as the caller holds it and shares no state with other
 * bindings.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.base.widget.SmartTextView;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * The private constructor means instances come only from bind, directly or through inflate, so
 * every public field refers to a view that bind found under the root.
 */
public final class DialogSearchPregnantBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its concrete CardView type, so callers can
     * hand it to a dialog or container without casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ClearEditText etName;

    @NonNull
    public final ClearEditText etSerialNo;

    @NonNull
    public final LinearLayout llNameContainer;

    @NonNull
    public final LinearLayout llSerialNoContainer;

    @NonNull
    public final LinearLayout llUiContainer;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final ShapeTextView tvNegative;

    @NonNull
    public final SmartTextView tvUiTitle;

    private DialogSearchPregnantBinding(@NonNull CardView rootView, @NonNull ClearEditText etName,
            @NonNull ClearEditText etSerialNo, @NonNull LinearLayout llNameContainer,
            @NonNull LinearLayout llSerialNoContainer, @NonNull LinearLayout llUiContainer,
            @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvNegative,
            @NonNull SmartTextView tvUiTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.etSerialNo = etSerialNo;
        this.llNameContainer = llNameContainer;
        this.llSerialNoContainer = llSerialNoContainer;
        this.llUiContainer = llUiContainer;
        this.tvConfirm = tvConfirm;
        this.tvNegative = tvNegative;
        this.tvUiTitle = tvUiTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchPregnantBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no parent until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchPregnantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false even when the caller asked to attach, because inflating with true
        // would return the parent instead of this layout's root. Here the parent only supplies
        // layout params, and the addView below does the attaching, so bind always receives the
        // CardView.
        View root = inflater.inflate(R.layout.dialog_search_pregnant, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchPregnantBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.et_name;
            // Lookups follow the field declaration order, and only the first missing view is
            // reported. For example, if both et_name and tv_confirm are absent, the error names
            // et_name and tv_confirm is never searched.
            ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_serial_no;
            ClearEditText etSerialNo = ViewBindings.findChildViewById(rootView, id);
            if (etSerialNo == null) {
                break missingId;
            }

            id = R.id.ll_name_container;
            LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (llNameContainer == null) {
                break missingId;
            }

            id = R.id.ll_serial_no_container;
            LinearLayout llSerialNoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSerialNoContainer == null) {
                break missingId;
            }

            id = R.id.ll_ui_container;
            LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUiContainer == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            ShapeTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUiTitle == null) {
                break missingId;
            }

            // The CardView cast runs only after every child was found, so a root of another type
            // passes all the lookups and then fails with a ClassCastException instead of the
            // missing-view error.
            return new DialogSearchPregnantBinding((CardView) rootView, etName, etSerialNo,
                    llNameContainer, llSerialNoContainer, llUiContainer, tvConfirm, tvNegative,
                    tvUiTitle);
        }
        // getResourceName gives the full package:type/entry form. A missing tv_confirm, for
        // example, yields a message ending in id/tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
