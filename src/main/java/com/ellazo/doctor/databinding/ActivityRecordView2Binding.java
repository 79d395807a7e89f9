/*
 * Binds the activity_record_view2 layout, which pairs an included sub-layout, wrapped by its own
 * IncludeJudgeInfoBinding, with an ImageView, a StatusLayout, two ShapeTextViews, a ScrollView and
 * two TextViews. inflate hands the root to bind, and bind finds each child in field order,
 * building the binding only when every lookup succeeds and otherwise throwing with the first
 * missing id. Code reaches the included part through the nested binding's fields rather than
 * through a raw view.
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

public final class ActivityRecordView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, created inside bind from the view that carries the
   * include_judge_info id.
   */
  @NonNull
  public final IncludeJudgeInfoBinding includeJudgeInfo;

  @NonNull
  public final ImageView ivDoctorAvatar;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final ShapeTextView stvState;

  @NonNull
  public final ScrollView svContent;

  /**
   * tvContent is a ShapeTextView, not a plain TextView, so callers get that type from this field.
   */
  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTime;

  private ActivityRecordView2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeJudgeInfoBinding includeJudgeInfo, @NonNull ImageView ivDoctorAvatar,
      @NonNull StatusLayout layoutStatus, @NonNull ShapeTextView stvState,
      @NonNull ScrollView svContent, @NonNull ShapeTextView tvContent,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTime) {
    this.rootView = rootView;
    this.includeJudgeInfo = includeJudgeInfo;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.layoutStatus = layoutStatus;
    this.stvState = stvState;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTime = tvDoctorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the container
    // without adding it; adding happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_record_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is looked up as a plain View and then handed to IncludeJudgeInfoBinding.bind,
      // which treats it as the included layout's root.
      id = R.id.include_judge_info;
      View includeJudgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeJudgeInfo == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing, this binding has
      // already been created and is dropped when the exception is thrown.
      IncludeJudgeInfoBinding binding_includeJudgeInfo = IncludeJudgeInfoBinding.bind(includeJudgeInfo);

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

      return new ActivityRecordView2Binding((LinearLayout) rootView, binding_includeJudgeInfo,
          ivDoctorAvatar, layoutStatus, stvState, svContent, tvContent, tvDoctorName, tvDoctorTime);
    }
    // Example: if include_judge_info and iv_doctor_avatar are found but layout_status is missing,
    // id is R.id.layout_status and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
