/*
 * Binds one adapter_history_record row: a ShapeRelativeLayout root holding a state container, two
 * ImageViews, a ShapeTextView and two TextViews. Callers inflate through the overloads or pass an
 * existing row to bind, which fills every field or throws naming the first missing ID. rlContainer
 * is not looked up among the children; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flStateContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTime;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ShapeRelativeLayout rlContainer;

  @NonNull
  public final ShapeTextView stvState;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and has checked every child argument for null.
   */
  private AdapterHistoryRecordBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flStateContainer, @NonNull ImageView ivArrow, @NonNull ImageView ivTime,
      @NonNull ShapeRelativeLayout rlContainer, @NonNull ShapeTextView stvState,
      @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flStateContainer = flStateContainer;
    this.ivArrow = ivArrow;
    this.ivTime = ivTime;
    this.rlContainer = rlContainer;
    this.stvState = stvState;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the row root rather than parent.
    // Attaching happens afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first one that returns null breaks out, and id still holds
    // that view's resource ID.
    missingId: {
      id = R.id.fl_state_container;
      FrameLayout flStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStateContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The root doubles as rlContainer. This cast runs after the first three lookups, so a
      // missing fl_state_container, iv_arrow or iv_time is reported before a wrong root type would
      // throw ClassCastException.
      ShapeRelativeLayout rlContainer = (ShapeRelativeLayout) rootView;

      id = R.id.stv_state;
      ShapeTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterHistoryRecordBinding((ShapeRelativeLayout) rootView, flStateContainer,
          ivArrow, ivTime, rlContainer, stvState, tvNo, tvTime);
    }
    // Resolves the failing ID to its resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
