/*
 * Wraps the view_select_button layout, a ShapeFrameLayout root with an image view and a text view
 * found by ID. inflate builds the tree, optionally attaches it and calls bind. bind exposes the
 * root twice, through getRoot and as sflContainer, so both refer to the same ShapeFrameLayout
 * object.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ViewSelectButtonBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same object as the root. It is not looked up by ID.
   */
  @NonNull
  public final ShapeFrameLayout sflContainer;

  @NonNull
  public final TextView tvText;

  private ViewSelectButtonBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull ShapeFrameLayout sflContainer,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.sflContainer = sflContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.view_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_select, then tv_text. id is reassigned before each one, so the exception names
    // whichever lookup fails first.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // There is no ID lookup here because the root itself is the container. This cast, like the
      // one in the return, throws ClassCastException if the root is not a ShapeFrameLayout.
      ShapeFrameLayout sflContainer = (ShapeFrameLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewSelectButtonBinding((ShapeFrameLayout) rootView, ivSelect, sflContainer,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
