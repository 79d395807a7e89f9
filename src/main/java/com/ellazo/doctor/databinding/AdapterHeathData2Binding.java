/*
 * Binds the adapter_heath_data2 layout: a FrameLayout root, a ShapeLinearLayout container, two
 * type-and-value TextView pairs for left and right, and an upload-time TextView. inflate builds
 * the root and passes it to bind, which finds the six children by id and constructs the binding
 * only if all of them exist, otherwise throwing with the missing id's name.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AdapterHeathData2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout llXuetangLayout;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightType;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Parameters follow field order, and the four left and right TextViews are adjacent, so swapping
   * left and right arguments would still compile but would bind the wrong views.
   */
  private AdapterHeathData2Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout llXuetangLayout, @NonNull TextView tvLeftType,
      @NonNull TextView tvLeftValue, @NonNull TextView tvRightType, @NonNull TextView tvRightValue,
      @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.llXuetangLayout = llXuetangLayout;
    this.tvLeftType = tvLeftType;
    this.tvLeftValue = tvLeftValue;
    this.tvRightType = tvRightType;
    this.tvRightValue = tvRightValue;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeathData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeathData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root; parent only contributes
    // layout params, and attaching happens in the next lines.
    View root = inflater.inflate(R.layout.adapter_heath_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeathData2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_xuetang_layout;
      // The value is cast to ShapeLinearLayout when assigned, so a view of another class under
      // ll_xuetang_layout throws ClassCastException instead of being reported as missing.
      ShapeLinearLayout llXuetangLayout = ViewBindings.findChildViewById(rootView, id);
      if (llXuetangLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_type;
      TextView tvLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftType == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_type;
      TextView tvRightType = ViewBindings.findChildViewById(rootView, id);
      if (tvRightType == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all six children are found, so a wrong root type
      // shows up as ClassCastException and not as a missing id.
      return new AdapterHeathData2Binding((FrameLayout) rootView, llXuetangLayout, tvLeftType,
          tvLeftValue, tvRightType, tvRightValue, tvUploadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; for example, if both tv_right_type and tv_upload_time
    // are missing, the message names tv_right_type because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
