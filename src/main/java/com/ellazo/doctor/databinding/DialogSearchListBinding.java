/*
 * Holds typed references to the dialog_search_list layout: a LinearLayout root with a
 * ClearEditText, a FrameLayout, an AppCompatImageView, three LinearLayouts, a TextView and two
 * ShapeTextViews. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves all nine children by id, in a fixed order, before it casts the root and calls the
 * private constructor.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogSearchListBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ClearEditText etDevNo;

  @NonNull public final FrameLayout flTitle;

  @NonNull public final AppCompatImageView ivClose;

  @NonNull public final LinearLayout llBottomAction;

  @NonNull public final LinearLayout llDevContainer;

  /**
   * A descendant found by id, and distinct from the private rootView even though both are
   * LinearLayouts.
   */
  @NonNull public final LinearLayout llRoot;

  @NonNull public final ShapeTextView tvConfirm;

  @NonNull public final TextView tvDialogTitle;

  @NonNull public final ShapeTextView tvNegative;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private DialogSearchListBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etDevNo,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llDevContainer,
      @NonNull LinearLayout llRoot, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvDialogTitle, @NonNull ShapeTextView tvNegative) {
    this.rootView = rootView;
    this.etDevNo = etDevNo;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.llBottomAction = llBottomAction;
    this.llDevContainer = llDevContainer;
    this.llRoot = llRoot;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegative = tvNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent then only supplies layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_dev_no;
      // Lookups search only beneath the root. If the root is not a ViewGroup, every lookup returns
      // null, so this first one fails and et_dev_no is reported.
      ClearEditText etDevNo = ViewBindings.findChildViewById(rootView, id);
      if (etDevNo == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Uses the same iv_close id as other layouts, but the search stays within this root, so a
      // view with that id elsewhere is never picked up.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_dev_container;
      LinearLayout llDevContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDevContainer == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast throws ClassCastException if the root is a ViewGroup other than LinearLayout; it
      // runs only once all nine children are found.
      return new DialogSearchListBinding((LinearLayout) rootView, etDevNo, flTitle, ivClose,
          llBottomAction, llDevContainer, llRoot, tvConfirm, tvDialogTitle, tvNegative);
    }
    // Example: with ll_root absent but the earlier views present, id is R.id.ll_root at the break,
    // and the message reads "Missing required view with ID: " followed by the full resource name
    // of ll_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
