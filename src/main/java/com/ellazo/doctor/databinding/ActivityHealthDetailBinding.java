/*
 * Binds the activity_health_detail layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the view tree and passes it to bind, which resolves twelve child views by id. bind
 * returns the holder, or throws naming the first id not found. Unlike the data-reply binding, the
 * StatusLayout here is a child found by id rather than the root. Two of the text fields are
 * ShapeTextView rather than TextView.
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

public final class ActivityHealthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoctorAvatar;

  /**
   * Found by the layout_status id rather than being the root, so getRoot and this field are
   * different views.
   */
  @NonNull
  public final StatusLayout layoutStatus;

  /**
   * Typed as ShapeTextView, as tvContent is too. If either view's class changes in the layout, the
   * field type must change as well, or bind fails with ClassCastException at that lookup.
   */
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

  private ActivityHealthDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params derived from parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_health_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step records its id before looking it up, so breaking out leaves id on the first
    // missing view. If tv_guard_cost and tv_guard_no are both absent, the error names
    // tv_guard_cost, which is checked first.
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

      // Reached only once all twelve lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHealthDetailBinding((LinearLayout) rootView, ivDoctorAvatar, layoutStatus,
          stvState, svContent, tvContent, tvDoctorName, tvDoctorTime, tvGuardCost, tvGuardEnd,
          tvGuardNo, tvGuardStart, tvGuardUploadTime);
    }
    // Looks up the resource name of the stored id, so the NullPointerException message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
