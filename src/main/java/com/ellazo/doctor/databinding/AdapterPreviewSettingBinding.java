/*
 * Binds the adapter_preview_setting layout, a ShapeFrameLayout root with three text views, to
 * typed fields. inflate builds the view tree and hands its root to bind, which finds each child by
 * id and throws naming the first absent one, so a returned binding has every field set.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class AdapterPreviewSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final AppCompatTextView tvPickerName;

  @NonNull
  public final AppCompatTextView tvPickerNameAfter;

  private AdapterPreviewSettingBinding(@NonNull ShapeFrameLayout rootView, @NonNull TextView tvBg,
      @NonNull AppCompatTextView tvPickerName, @NonNull AppCompatTextView tvPickerNameAfter) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvPickerName = tvPickerName;
    this.tvPickerNameAfter = tvPickerNameAfter;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies LayoutParams. Attaching happens
    // below only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_preview_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreviewSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // With tv_bg present and tv_picker_name absent, id holds tv_picker_name when the break
      // fires, so that is the id named.
      id = R.id.tv_picker_name;
      AppCompatTextView tvPickerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerName == null) {
        break missingId;
      }

      id = R.id.tv_picker_name_after;
      AppCompatTextView tvPickerNameAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerNameAfter == null) {
        break missingId;
      }

      // A root that is not a ShapeFrameLayout throws ClassCastException here, but only once all
      // three children have been found.
      return new AdapterPreviewSettingBinding((ShapeFrameLayout) rootView, tvBg, tvPickerName,
          tvPickerNameAfter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
