/*
 * Holds typed references to the dialog_search layout: a LinearLayout root holding six
 * SelectButtons, three ClearEditText fields, a close icon, two TextViews, three LinearLayouts and
 * two ShapeTextView actions. Either inflate overload builds the layout and passes its root to
 * bind, the one place where the fields are resolved. bind looks up all seventeen children by id in
 * a fixed order and returns a holder only if every one of them is found. Callers then read the
 * public final fields directly.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogSearchBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final SelectButton btnAlready;

  @NonNull public final SelectButton btnException;

  @NonNull public final SelectButton btnNormal;

  @NonNull public final SelectButton btnRepeat;

  @NonNull public final SelectButton btnRisk;

  @NonNull public final SelectButton btnWait;

  @NonNull public final ClearEditText etDataNo;

  @NonNull public final ClearEditText etName;

  @NonNull public final ClearEditText etSerialNo;

  @NonNull public final AppCompatImageView ivClose;

  @NonNull public final LinearLayout llNameContainer;

  /**
   * A child found by id, and a different object from rootView: bind searches only below the root,
   * so the root's own id never matches.
   */
  @NonNull public final LinearLayout llRoot;

  @NonNull public final LinearLayout llSerialNoContainer;

  @NonNull public final ShapeTextView tvConfirm;

  @NonNull public final TextView tvDataStatusPre;

  @NonNull public final TextView tvDialogTitle;

  @NonNull public final ShapeTextView tvNegative;

  /**
   * Private, so a holder can only come from bind, which passes only views that were found.
   */
  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull SelectButton btnAlready,
      @NonNull SelectButton btnException, @NonNull SelectButton btnNormal,
      @NonNull SelectButton btnRepeat, @NonNull SelectButton btnRisk, @NonNull SelectButton btnWait,
      @NonNull ClearEditText etDataNo, @NonNull ClearEditText etName,
      @NonNull ClearEditText etSerialNo, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llNameContainer, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSerialNoContainer, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvDataStatusPre, @NonNull TextView tvDialogTitle,
      @NonNull ShapeTextView tvNegative) {
    this.rootView = rootView;
    this.btnAlready = btnAlready;
    this.btnException = btnException;
    this.btnNormal = btnNormal;
    this.btnRepeat = btnRepeat;
    this.btnRisk = btnRisk;
    this.btnWait = btnWait;
    this.etDataNo = etDataNo;
    this.etName = etName;
    this.etSerialNo = etSerialNo;
    this.ivClose = ivClose;
    this.llNameContainer = llNameContainer;
    this.llRoot = llRoot;
    this.llSerialNoContainer = llSerialNoContainer;
    this.tvConfirm = tvConfirm;
    this.tvDataStatusPre = tvDataStatusPre;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegative = tvNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout; it is the view passed to bind and never changes.
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root; attaching is done separately, so the
    // same root goes to bind either way.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_already;
      // Each lookup stores its id first, so when a check breaks out, id already names the view
      // that failed.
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

      id = R.id.iv_close;
      // Typed as AppCompatImageView here; a view of another type under this id throws
      // ClassCastException at this assignment.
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

      // The root is cast to LinearLayout only after all seventeen lookups pass, so a missing child
      // is always reported ahead of a wrong root type.
      return new DialogSearchBinding((LinearLayout) rootView, btnAlready, btnException, btnNormal,
          btnRepeat, btnRisk, btnWait, etDataNo, etName, etSerialNo, ivClose, llNameContainer,
          llRoot, llSerialNoContainer, tvConfirm, tvDataStatusPre, tvDialogTitle, tvNegative);
    }
    // Example: if et_name and tv_negative are both absent, the lookups stop at et_name, the
    // eighth, and only et_name is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
