/*
 * Binds the dialog_search_pregnant_info layout, a LinearLayout root, to 25 typed child fields.
 * These are seven SelectButton views, three ClearEditText inputs, two clear icons and a close
 * icon, five LinearLayout containers, a ScrollView, two TextView labels and four ShapeTextView
 * controls. Both inflate overloads funnel into bind, which resolves every child by id in a fixed
 * order. bind either returns a fully populated instance or throws, naming the first id it could
 * not find. The object stores only these references, so selection, input text and upload state all
 * live in the views themselves and in whatever code drives them.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.SelectButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so none of the 25
 * public fields can be null even though each comes from a lookup that may fail.
 */
public final class DialogSearchPregnantInfoBinding implements ViewBinding {
    /**
     * The layout's top view, typed as LinearLayout because bind casts the root to that type.
     * getRoot returns this reference unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The seven SelectButton fields, btnAll through btnWait, are independent views. This class
     * keeps no record of which one is selected, so any grouping or exclusive choice among them is
     * handled by callers.
     */
    @NonNull
    public final SelectButton btnAll;

    @NonNull
    public final SelectButton btnAlready;

    @NonNull
    public final SelectButton btnException;

    @NonNull
    public final SelectButton btnNormal;

    @NonNull
    public final SelectButton btnRepeat;

    @NonNull
    public final SelectButton btnRisk;

    @NonNull
    public final SelectButton btnWait;

    /**
     * The three ClearEditText inputs are read and written by callers directly. The binding neither
     * stores nor tracks their text.
     */
    @NonNull
    public final ClearEditText etDataNo;

    @NonNull
    public final ClearEditText etName;

    @NonNull
    public final ClearEditText etSerialNo;

    @NonNull
    public final ImageView ivClearEnd;

    @NonNull
    public final ImageView ivClearStart;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llNameContainer;

    /**
     * Distinct from rootView: ll_root is found by searching the root's descendants, so it refers
     * to an inner LinearLayout, and getRoot does not return it.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llSerialNoContainer;

    @NonNull
    public final LinearLayout llUploadEnd;

    @NonNull
    public final LinearLayout llUploadStart;

    @NonNull
    public final ScrollView scContent;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvDataStatusPre;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final ShapeTextView tvNegative;

    @NonNull
    public final ShapeTextView tvUploadEnd;

    @NonNull
    public final ShapeTextView tvUploadStart;

    /**
     * Assigns each argument to its field in declaration order. The arguments arrive already
     * checked by bind, so the constructor does no null checks of its own.
     */
    private DialogSearchPregnantInfoBinding(@NonNull LinearLayout rootView,
            @NonNull SelectButton btnAll, @NonNull SelectButton btnAlready,
            @NonNull SelectButton btnException, @NonNull SelectButton btnNormal,
            @NonNull SelectButton btnRepeat, @NonNull SelectButton btnRisk,
            @NonNull SelectButton btnWait, @NonNull ClearEditText etDataNo,
            @NonNull ClearEditText etName, @NonNull ClearEditText etSerialNo,
            @NonNull ImageView ivClearEnd, @NonNull ImageView ivClearStart,
            @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llNameContainer,
            @NonNull LinearLayout llRoot, @NonNull LinearLayout llSerialNoContainer,
            @NonNull LinearLayout llUploadEnd, @NonNull LinearLayout llUploadStart,
            @NonNull ScrollView scContent, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvDataStatusPre, @NonNull TextView tvDialogTitle,
            @NonNull ShapeTextView tvNegative, @NonNull ShapeTextView tvUploadEnd,
            @NonNull ShapeTextView tvUploadStart) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnAlready = btnAlready;
        this.btnException = btnException;
        this.btnNormal = btnNormal;
        this.btnRepeat = btnRepeat;
        this.btnRisk = btnRisk;
        this.btnWait = btnWait;
        this.etDataNo = etDataNo;
        this.etName = etName;
        this.etSerialNo = etSerialNo;
        this.ivClearEnd = ivClearEnd;
        this.ivClearStart = ivClearStart;
        this.ivClose = ivClose;
        this.llNameContainer = llNameContainer;
        this.llRoot = llRoot;
        this.llSerialNoContainer = llSerialNoContainer;
        this.llUploadEnd = llUploadEnd;
        this.llUploadStart = llUploadStart;
        this.scContent = scContent;
        this.tvConfirm = tvConfirm;
        this.tvDataStatusPre = tvDataStatusPre;
        this.tvDialogTitle = tvDialogTitle;
        this.tvNegative = tvNegative;
        this.tvUploadEnd = tvUploadEnd;
        this.tvUploadStart = tvUploadStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchPregnantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root detached. Attaching it and giving it layout
        // params is then the caller's job.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchPregnantInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as this layout's LinearLayout
        // rather than the parent. When a parent is given, it only provides layout params for the
        // root.
        View root = inflater.inflate(R.layout.dialog_search_pregnant_info, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchPregnantInfoBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.btn_all;
            // Views are searched in alphabetical id order, matching the field order, and this
            // order decides which id is reported when several are missing. For example, with
            // btn_risk and tv_confirm both absent, the message names btn_risk and nothing after it
            // is searched.
            SelectButton btnAll = ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }

            id = R.id.btn_already;
            SelectButton btnAlready = ViewBindings.findChildViewById(rootView, id);
            if (btnAlready == null) {
                break missingId;
            }

            id = R.id.btn_exception;
            SelectButton btnException = ViewBindings.findChildViewById(rootView, id);
            if (btnException == null) {
                break missingId;
            }

            id = R.id.btn_normal;
            SelectButton btnNormal = ViewBindings.findChildViewById(rootView, id);
            if (btnNormal == null) {
                break missingId;
            }

            id = R.id.btn_repeat;
            SelectButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.btn_risk;
            SelectButton btnRisk = ViewBindings.findChildViewById(rootView, id);
            if (btnRisk == null) {
                break missingId;
            }

            id = R.id.btn_wait;
            SelectButton btnWait = ViewBindings.findChildViewById(rootView, id);
            if (btnWait == null) {
                break missingId;
            }

            id = R.id.et_data_no;
            // The ClearEditText lookups come after all seven buttons, so a layout missing both a
            // button and an input reports the button.
            ClearEditText etDataNo = ViewBindings.findChildViewById(rootView, id);
            if (etDataNo == null) {
                break missingId;
            }

            id = R.id.et_name;
            ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_serial_no;
            ClearEditText etSerialNo = ViewBindings.findChildViewById(rootView, id);
            if (etSerialNo == null) {
                break missingId;
            }

            id = R.id.iv_clear_end;
            ImageView ivClearEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivClearEnd == null) {
                break missingId;
            }

            id = R.id.iv_clear_start;
            ImageView ivClearStart = ViewBindings.findChildViewById(rootView, id);
            if (ivClearStart == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_name_container;
            LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (llNameContainer == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.ll_serial_no_container;
            LinearLayout llSerialNoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSerialNoContainer == null) {
                break missingId;
            }

            id = R.id.ll_upload_end;
            LinearLayout llUploadEnd = ViewBindings.findChildViewById(rootView, id);
            if (llUploadEnd == null) {
                break missingId;
            }

            id = R.id.ll_upload_start;
            LinearLayout llUploadStart = ViewBindings.findChildViewById(rootView, id);
            if (llUploadStart == null) {
                break missingId;
            }

            id = R.id.sc_content;
            ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
            if (scContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_data_status_pre;
            TextView tvDataStatusPre = ViewBindings.findChildViewById(rootView, id);
            if (tvDataStatusPre == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            ShapeTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_upload_end;
            ShapeTextView tvUploadEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadEnd == null) {
                break missingId;
            }

            id = R.id.tv_upload_start;
            ShapeTextView tvUploadStart = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadStart == null) {
                break missingId;
            }

            // The LinearLayout cast comes only after all 25 lookups, so a root of a different type
            // fails with a ClassCastException once every child has been found, not with the
            // missing-view message.
            return new DialogSearchPregnantInfoBinding((LinearLayout) rootView, btnAll, btnAlready,
                    btnException, btnNormal, btnRepeat, btnRisk, btnWait, etDataNo, etName,
                    etSerialNo, ivClearEnd, ivClearStart, ivClose, llNameContainer, llRoot,
                    llSerialNoContainer, llUploadEnd, llUploadStart, scContent, tvConfirm,
                    tvDataStatusPre, tvDialogTitle, tvNegative, tvUploadEnd, tvUploadStart);
        }
        // id still holds the lookup that failed, because each step assigns it before searching. If
        // only the final tv_upload_start lookup failed, the message ends in id/tv_upload_start.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
