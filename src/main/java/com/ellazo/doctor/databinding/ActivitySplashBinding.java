/*
 * Binds the activity_splash layout, a FrameLayout root with one AppCompatTextView, ivSplashName.
 * inflate builds the tree and bind checks that the single child exists before returning the
 * binding.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView ivSplashName;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView ivSplashName) {
    this.rootView = rootView;
    this.ivSplashName = ivSplashName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout root comes back; a true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the error path below is taken only when iv_splash_name is absent.
    missingId: {
      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, unlike the LinearLayout roots of
      // the other bindings here.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplashName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
