/*
 * Binds the activity_web layout, a LinearLayout root holding a StatusLayout, a ProgressBar and a
 * BrowserView, to typed fields. The inflate overloads build the tree and hand it to bind. bind
 * resolves the three ids in order and returns a binding only when all are found, otherwise it
 * throws, naming the first missing one.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final BrowserView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout layoutStatus,
      @NonNull ProgressBar pbBrowserProgress, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.pbBrowserProgress = pbBrowserProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; addView attaches it
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with id set to the missing view; falling through
    // to the return means all three were found.
    missingId: {
      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup is typed to BrowserView, so a web_view of another view type would throw
      // ClassCastException here, not the missing-view error.
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, layoutStatus, pbBrowserProgress,
          webView);
    }
    // Example: if layout_status and pb_browser_progress are found but web_view is absent, id is
    // R.id.web_view and the message names web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
