/*
 * Binds the views of the activity_change_pwd layout to typed fields. inflate creates the layout
 * and hands it to bind, which looks up seven child views by id and builds the holder. bind throws
 * at once if any of those views is absent. Callers then use getRoot as the content view and reach
 * the children through the public fields; the layout root must be a LinearLayout.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etNewConfirm;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etOldPwd;

  @NonNull
  public final ImageView ivConfirmShow;

  @NonNull
  public final ImageView ivNewShow;

  @NonNull
  public final ImageView ivOldShow;

  @NonNull
  public final ShapeButton sbtnConfirm;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etNewConfirm, @NonNull ClearEditText etNewPwd,
      @NonNull ClearEditText etOldPwd, @NonNull ImageView ivConfirmShow,
      @NonNull ImageView ivNewShow, @NonNull ImageView ivOldShow,
      @NonNull ShapeButton sbtnConfirm) {
    this.rootView = rootView;
    this.etNewConfirm = etNewConfirm;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivConfirmShow = ivConfirmShow;
    this.ivNewShow = ivNewShow;
    this.ivOldShow = ivOldShow;
    this.sbtnConfirm = sbtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from
    // parent; attachment is then done by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view not found.
    // Lookups run in a fixed order: if both et_new_pwd and et_old_pwd are absent, the error names
    // et_new_pwd.
    missingId: {
      id = R.id.et_new_confirm;
      ClearEditText etNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      ClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      ClearEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_confirm_show;
      ImageView ivConfirmShow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmShow == null) {
        break missingId;
      }

      id = R.id.iv_new_show;
      ImageView ivNewShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewShow == null) {
        break missingId;
      }

      id = R.id.iv_old_show;
      ImageView ivOldShow = ViewBindings.findChildViewById(rootView, id);
      if (ivOldShow == null) {
        break missingId;
      }

      id = R.id.sbtn_confirm;
      ShapeButton sbtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sbtnConfirm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityChangePwdBinding((LinearLayout) rootView, etNewConfirm, etNewPwd,
          etOldPwd, ivConfirmShow, ivNewShow, ivOldShow, sbtnConfirm);
    }
    // Turns the numeric id into its resource name, so the NullPointerException names the missing
    // view by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
