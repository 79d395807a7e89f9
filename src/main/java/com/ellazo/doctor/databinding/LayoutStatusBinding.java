/*
 * Inflates or wraps the status layout and exposes its loading bar, error image, retry button,
 * status text and top network-error bar as typed fields. bind checks each child in a fixed order
 * and builds the holder only if all five are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.SmartTextView;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ShapeButton ivStatusRetry;

  @NonNull
  public final SmartTextView ivStatusText;

  @NonNull
  public final LinearLayout llTopNetError;

  private LayoutStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoading, @NonNull ImageView ivError,
      @NonNull ShapeButton ivStatusRetry, @NonNull SmartTextView ivStatusText,
      @NonNull LinearLayout llTopNetError) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.ivError = ivError;
    this.ivStatusRetry = ivStatusRetry;
    this.ivStatusText = ivStatusText;
    this.llTopNetError = llTopNetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it keeps the parent's layout params; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is content_loading, iv_error, iv_status_retry, iv_status_text,
    // ll_top_net_error. id is set before each search, so the error names the earliest missing one.
    missingId: {
      id = R.id.content_loading;
      ContentLoadingProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton ivStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusRetry == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      // The view under iv_status_text must be a SmartTextView; another view type fails with
      // ClassCastException at this assignment.
      SmartTextView ivStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusText == null) {
        break missingId;
      }

      id = R.id.ll_top_net_error;
      LinearLayout llTopNetError = ViewBindings.findChildViewById(rootView, id);
      if (llTopNetError == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this layout's top-level view must be a FrameLayout.
      return new LayoutStatusBinding((FrameLayout) rootView, contentLoading, ivError, ivStatusRetry,
          ivStatusText, llTopNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
