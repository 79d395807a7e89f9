/*
 * Binds adapter_jaundice_page, a FrameLayout root holding a ShapeButton, four JaundiceDataView
 * blocks and six text fields (one of them a ShapeTextView), and exposes each child as a public
 * final field. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind returns only when all eleven children are found;
 * otherwise it throws with the name of the first one missing in lookup order.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.JaundiceDataView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterJaundicePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btnReply;

  /**
   * The four JaundiceDataView fields share one type, so bind cannot tell them apart by type. Only
   * the layout ID decides which field receives which view.
   */
  @NonNull
  public final JaundiceDataView jAverage;

  @NonNull
  public final JaundiceDataView jBreast;

  @NonNull
  public final JaundiceDataView jEyebrow;

  @NonNull
  public final JaundiceDataView jFace;

  @NonNull
  public final TextView tvAccountRelate;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvDataStatus;

  @NonNull
  public final ShapeTextView tvDays;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private AdapterJaundicePageBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btnReply,
      @NonNull JaundiceDataView jAverage, @NonNull JaundiceDataView jBreast,
      @NonNull JaundiceDataView jEyebrow, @NonNull JaundiceDataView jFace,
      @NonNull TextView tvAccountRelate, @NonNull TextView tvBabyName, @NonNull TextView tvDataStatus,
      @NonNull ShapeTextView tvDays, @NonNull TextView tvReplyTime, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.jAverage = jAverage;
    this.jBreast = jBreast;
    this.jEyebrow = jEyebrow;
    this.jFace = jFace;
    this.tvAccountRelate = tvAccountRelate;
    this.tvBabyName = tvBabyName;
    this.tvDataStatus = tvDataStatus;
    this.tvDays = tvDays;
    this.tvReplyTime = tvReplyTime;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJaundicePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become layout params at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJaundicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the page root rather than parent, which bind
    // needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.adapter_jaundice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJaundicePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the constructor call to the error path, leaving id set to the
    // ID just tried.
    missingId: {
      id = R.id.btn_reply;
      ShapeButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.j_average;
      JaundiceDataView jAverage = ViewBindings.findChildViewById(rootView, id);
      if (jAverage == null) {
        break missingId;
      }

      id = R.id.j_breast;
      JaundiceDataView jBreast = ViewBindings.findChildViewById(rootView, id);
      if (jBreast == null) {
        break missingId;
      }

      id = R.id.j_eyebrow;
      JaundiceDataView jEyebrow = ViewBindings.findChildViewById(rootView, id);
      if (jEyebrow == null) {
        break missingId;
      }

      id = R.id.j_face;
      JaundiceDataView jFace = ViewBindings.findChildViewById(rootView, id);
      if (jFace == null) {
        break missingId;
      }

      id = R.id.tv_account_relate;
      TextView tvAccountRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRelate == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
      TextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_data_status;
      TextView tvDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatus == null) {
        break missingId;
      }

      id = R.id.tv_days;
      ShapeTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed; a root of another type
      // then fails with ClassCastException.
      return new AdapterJaundicePageBinding((FrameLayout) rootView, btnReply, jAverage, jBreast,
          jEyebrow, jFace, tvAccountRelate, tvBabyName, tvDataStatus, tvDays, tvReplyTime,
          tvUploadTime);
    }
    // For example, if j_breast is missing, the lookups for btn_reply and j_average succeed, the
    // break leaves id as R.id.j_breast, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
