/*
 * Binds the five child views of the stub_reply_content layout, under a FrameLayout root, into
 * typed final fields. inflate builds the tree and hands its root to bind; bind looks up each child
 * by id in turn and throws on the first one absent, so a returned object never holds a null field.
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
import com.hjq.shape.view.ShapeTextView;

public final class StubReplyContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDoctorAvatar;

  /**
   * stvState and tvContent are both ShapeTextView, so only their position in the constructor's
   * argument list keeps them apart.
   */
  @NonNull
  public final ShapeTextView stvState;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTime;

  private StubReplyContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDoctorAvatar, @NonNull ShapeTextView stvState,
      @NonNull ShapeTextView tvContent, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTime) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.stvState = stvState;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTime = tvDoctorTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns this layout's root; attaching, when asked, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_reply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubReplyContentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are absent: iv_doctor_avatar is
    // checked first, tv_doctor_time last.
    missingId: {
      id = R.id.iv_doctor_avatar;
      ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.stv_state;
      ShapeTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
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

      // The root must be a FrameLayout; any other root type throws ClassCastException here even
      // after all five children were found.
      return new StubReplyContentBinding((FrameLayout) rootView, ivDoctorAvatar, stvState, tvContent,
          tvDoctorName, tvDoctorTime);
    }
    // Converts the failing id to its resource name so the NullPointerException message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
