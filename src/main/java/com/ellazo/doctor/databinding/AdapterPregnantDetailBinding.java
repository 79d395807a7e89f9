/*
 * Holds typed references to the views of the adapter_pregnant_detail layout, whose root is a
 * ShapeRelativeLayout. An instance comes from inflate, which builds the view tree and passes its
 * root to bind, or from bind called on a view inflated elsewhere. bind resolves each required
 * child by id in a fixed order. It either returns a binding with every field set or throws naming
 * the first absent view. The root and mLinearLayout are the same object.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterPregnantDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final AppCompatImageView ivUploadTime;

  /**
   * Filled by casting the root in bind rather than by a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ShapeRelativeLayout mLinearLayout;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final ShapeTextView tvReply;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvUploadHour;

  @NonNull
  public final AppCompatTextView tvUploadYear;

  @NonNull
  public final AppCompatTextView tvYunzhou;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after it has null-checked every view passed
   * here.
   */
  private AdapterPregnantDetailBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull AppCompatImageView ivUploadTime,
      @NonNull ShapeRelativeLayout mLinearLayout, @NonNull AppCompatTextView tvNo,
      @NonNull ShapeTextView tvReply, @NonNull ShapeTextView tvStatus,
      @NonNull AppCompatTextView tvTotalCount, @NonNull AppCompatTextView tvUploadHour,
      @NonNull AppCompatTextView tvUploadYear, @NonNull AppCompatTextView tvYunzhou,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.ivUploadTime = ivUploadTime;
    this.mLinearLayout = mLinearLayout;
    this.tvNo = tvNo;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
    this.tvTotalCount = tvTotalCount;
    this.tvUploadHour = tvUploadHour;
    this.tvUploadYear = tvUploadYear;
    this.tvYunzhou = tvYunzhou;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPregnantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams, so callers adding
    // the view themselves must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPregnantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies LayoutParams
    // here and the addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_pregnant_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPregnantDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      // id is reassigned before each search, so a break leaves the value of the lookup that
      // failed. For example, with fl_status present and iv_upload_time absent, the message names
      // iv_upload_time.
      id = R.id.iv_upload_time;
      AppCompatImageView ivUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadTime == null) {
        break missingId;
      }

      // This cast comes after the fl_status and iv_upload_time checks. A root of the wrong type
      // that also lacks one of them reports the missing id; otherwise it fails here with
      // ClassCastException.
      ShapeRelativeLayout mLinearLayout = (ShapeRelativeLayout) rootView;

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      ShapeTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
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

      id = R.id.tv_upload_hour;
      AppCompatTextView tvUploadHour = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHour == null) {
        break missingId;
      }

      id = R.id.tv_upload_year;
      AppCompatTextView tvUploadYear = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadYear == null) {
        break missingId;
      }

      id = R.id.tv_yunzhou;
      AppCompatTextView tvYunzhou = ViewBindings.findChildViewById(rootView, id);
      if (tvYunzhou == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeed; the second cast acts on the same root
      // object.
      return new AdapterPregnantDetailBinding((ShapeRelativeLayout) rootView, flStatus, ivUploadTime,
          mLinearLayout, tvNo, tvReply, tvStatus, tvTotalCount, tvUploadHour, tvUploadYear,
          tvYunzhou, viewLine);
    }
    // id holds the first lookup that failed, so only that id is named even when several are
    // absent. The name has the package:type/entry form, e.g. com.ellazo.doctor:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
