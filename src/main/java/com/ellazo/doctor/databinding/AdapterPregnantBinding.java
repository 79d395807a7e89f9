/*
 * Binds one adapter_pregnant row: a ShapeLinearLayout root holding five AppCompatTextView fields
 * and two ShapeTextView fields. Callers inflate through the overloads or pass an existing row to
 * bind, which fills every field or throws with the first missing ID. mLinearLayout is the root
 * itself rather than a child, so it and getRoot refer to the same view.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterPregnantBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ShapeLinearLayout mLinearLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvReplyCount;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvWaitCount;

  @NonNull
  public final ShapeTextView tvYunzhou;

  /**
   * Private; only bind calls it, after every child lookup has succeeded.
   */
  private AdapterPregnantBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout mLinearLayout, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvReplyCount,
      @NonNull ShapeTextView tvStatus, @NonNull AppCompatTextView tvTotalCount,
      @NonNull AppCompatTextView tvWaitCount, @NonNull ShapeTextView tvYunzhou) {
    this.rootView = rootView;
    this.mLinearLayout = mLinearLayout;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvReplyCount = tvReplyCount;
    this.tvStatus = tvStatus;
    this.tvTotalCount = tvTotalCount;
    this.tvWaitCount = tvWaitCount;
    this.tvYunzhou = tvYunzhou;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root rather than parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPregnantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This root cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException even when children are also missing.
      ShapeLinearLayout mLinearLayout = (ShapeLinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      AppCompatTextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_wait_count;
      AppCompatTextView tvWaitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCount == null) {
        break missingId;
      }

      // This is the last check; the binding is built only after it passes.
      id = R.id.tv_yunzhou;
      ShapeTextView tvYunzhou = ViewBindings.findChildViewById(rootView, id);
      if (tvYunzhou == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for mLinearLayout, so both constructor
      // arguments receive the same ShapeLinearLayout.
      return new AdapterPregnantBinding((ShapeLinearLayout) rootView, mLinearLayout, tvName, tvNo,
          tvReplyCount, tvStatus, tvTotalCount, tvWaitCount, tvYunzhou);
    }
    // Names the first missing child in lookup order. For example, a row that has tv_name, tv_no
    // and tv_reply_count but lacks tv_status reports tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
