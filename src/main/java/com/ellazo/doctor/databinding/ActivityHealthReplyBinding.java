/*
 * Binds the activity_health_reply layout to final typed fields: a LinearLayout root holding a
 * button, containers, a StatusLayout, two ViewStubs and three text views. The inflate overloads
 * build the view tree and hand its root to bind. bind checks the ten children in a fixed order and
 * throws on the first absent id, so a returned instance has every field set. The constructor is
 * private, so callers reach the views only through the fields and getRoot.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityHealthReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnReply;

  @NonNull
  public final FrameLayout flTopReply;

  @NonNull
  public final ShapeLinearLayout llBottomBtn;

  @NonNull
  public final LinearLayoutCompat llJContainer;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * This field stays the ViewStub itself. Once the stub is inflated it leaves the hierarchy, so
   * the layout it produces must be reached through the View that ViewStub.inflate returns, not
   * through this field.
   */
  @NonNull
  public final ViewStub stubReply;

  @NonNull
  public final ViewStub stubWait;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTime;

  private ActivityHealthReplyBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnReply,
      @NonNull FrameLayout flTopReply, @NonNull ShapeLinearLayout llBottomBtn,
      @NonNull LinearLayoutCompat llJContainer, @NonNull StatusLayout statusLayout,
      @NonNull ViewStub stubReply, @NonNull ViewStub stubWait, @NonNull ShapeTextView tvContent,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTime) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.flTopReply = flTopReply;
    this.llBottomBtn = llBottomBtn;
    this.llJContainer = llJContainer;
    this.statusLayout = statusLayout;
    this.stubReply = stubReply;
    this.stubWait = stubWait;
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
  public static ActivityHealthReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attaching, which
    // leaves the caller to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because the inflater would then return the parent instead
    // of the new root, and bind needs the root. When it is true, the root is added with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reply;
      // findChildViewById returns a value typed by the assignment, so a view with this id that is
      // not a ShapeButton throws ClassCastException here rather than reaching the missing-view
      // branch.
      ShapeButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.fl_top_reply;
      FrameLayout flTopReply = ViewBindings.findChildViewById(rootView, id);
      if (flTopReply == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      ShapeLinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_j_container;
      LinearLayoutCompat llJContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJContainer == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stub_reply;
      ViewStub stubReply = ViewBindings.findChildViewById(rootView, id);
      if (stubReply == null) {
        break missingId;
      }

      id = R.id.stub_wait;
      ViewStub stubWait = ViewBindings.findChildViewById(rootView, id);
      if (stubWait == null) {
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

      return new ActivityHealthReplyBinding((LinearLayout) rootView, btnReply, flTopReply,
          llBottomBtn, llJContainer, statusLayout, stubReply, stubWait, tvContent, tvDoctorName,
          tvDoctorTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a layout id rather than a number; for example, a missing tv_doctor_time ends the message
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
