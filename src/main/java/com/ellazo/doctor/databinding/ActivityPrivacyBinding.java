/*
 * Wraps the activity_privacy layout, whose LinearLayout root holds a ShapeTextView, a
 * StatusLayout, an inner LinearLayout, a ProgressBar and a BrowserView. Callers inflate it or pass
 * a root to bind; bind looks up the five children in declaration order and builds the binding only
 * when all are present, otherwise it throws, naming the first missing id. getRoot returns the root
 * that bind cast to LinearLayout.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.BrowserView;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAgree;

  @NonNull
  public final StatusLayout layoutStatus;

  /**
   * A LinearLayout separate from the root: both have the same type, but the root is reached only
   * through getRoot, while this one is found by the ll_web id.
   */
  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final BrowserView wbPrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnAgree,
      @NonNull StatusLayout layoutStatus, @NonNull LinearLayout llWeb,
      @NonNull ProgressBar pbBrowserProgress, @NonNull BrowserView wbPrivacy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.layoutStatus = layoutStatus;
    this.llWeb = llWeb;
    this.pbBrowserProgress = pbBrowserProgress;
    this.wbPrivacy = wbPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is left to the step below, so the
    // call returns the new root and never the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: with btn_agree and layout_status present but ll_web absent,
   * the thrown message names ll_web, and the progress bar and browser view are never looked up.
   */
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_agree;
      ShapeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.wb_privacy;
      BrowserView wbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wbPrivacy == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityPrivacyBinding((LinearLayout) rootView, btnAgree, layoutStatus, llWeb,
          pbBrowserProgress, wbPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
