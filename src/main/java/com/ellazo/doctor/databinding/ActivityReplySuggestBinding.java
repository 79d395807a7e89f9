/*
 * Binds the views of the activity_reply_suggest layout to typed final fields: a LinearLayout root,
 * a StatusLayout, a ScrollView, an ImageView and a set of text views. Both inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up every required child by id
 * and builds the binding only when all twelve are found. Otherwise it throws, naming the first id
 * that was missing. Callers then reach the child views through the public fields and the root
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityReplySuggestBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoctorAvatar;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final ShapeTextView stvState;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTime;

  @NonNull
  public final TextView tvGuardCost;

  @NonNull
  public final TextView tvGuardEnd;

  @NonNull
  public final TextView tvGuardNo;

  @NonNull
  public final TextView tvGuardStart;

  @NonNull
  public final TextView tvGuardUploadTime;

  private ActivityReplySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoctorAvatar, @NonNull StatusLayout layoutStatus,
      @NonNull ShapeTextView stvState, @NonNull ScrollView svContent,
      @NonNull ShapeTextView tvContent, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTime, @NonNull TextView tvGuardCost, @NonNull TextView tvGuardEnd,
      @NonNull TextView tvGuardNo, @NonNull TextView tvGuardStart,
      @NonNull TextView tvGuardUploadTime) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.layoutStatus = layoutStatus;
    this.stvState = stvState;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTime = tvDoctorTime;
    this.tvGuardCost = tvGuardCost;
    this.tvGuardEnd = tvGuardEnd;
    this.tvGuardNo = tvGuardNo;
    this.tvGuardStart = tvGuardStart;
    this.tvGuardUploadTime = tvGuardUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no parent to resolve its layout parameters
    // against, and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the inflater returns
    // the layout's own root and not the parent. A given parent still supplies layout parameters.
    // addView then attaches the root, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reply_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplySuggestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the failing resource id; reaching the return inside means all twelve lookups
    // succeeded.
    missingId: {
      id = R.id.iv_doctor_avatar;
      ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.stv_state;
      ShapeTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_time;
      TextView tvDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_guard_cost;
      TextView tvGuardCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardCost == null) {
        break missingId;
      }

      id = R.id.tv_guard_end;
      TextView tvGuardEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardEnd == null) {
        break missingId;
      }

      id = R.id.tv_guard_no;
      TextView tvGuardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardNo == null) {
        break missingId;
      }

      id = R.id.tv_guard_start;
      TextView tvGuardStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardStart == null) {
        break missingId;
      }

      id = R.id.tv_guard_upload_time;
      TextView tvGuardUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardUploadTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityReplySuggestBinding((LinearLayout) rootView, ivDoctorAvatar, layoutStatus,
          stvState, svContent, tvContent, tvDoctorName, tvDoctorTime, tvGuardCost, tvGuardEnd,
          tvGuardNo, tvGuardStart, tvGuardUploadTime);
    }
    // Example: if the four lookups before tv_content succeed but tv_content is absent, id is
    // R.id.tv_content here, and getResourceName gives its full name of the form
    // package:id/tv_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so only that one id is reported even when later views are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
