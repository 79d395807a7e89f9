/*
 * Binds the adapter_his_image layout: a RatioFrameLayout root holding one ShapeImageView, exposed
 * as ivHisImage. Both inflate overloads end in bind, which either finds the image view or throws.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.RatioFrameLayout;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeImageView;

public final class AdapterHisImageBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final ShapeImageView ivHisImage;

  private AdapterHisImageBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ShapeImageView ivHisImage) {
    this.rootView = rootView;
    this.ivHisImage = ivHisImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHisImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHisImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params. The inflater returns the root because
    // attachToRoot is false. The addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_his_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHisImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break here always means iv_his_image was not found under rootView.
    missingId: {
      id = R.id.iv_his_image;
      ShapeImageView ivHisImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHisImage == null) {
        break missingId;
      }

      // rootView must be a RatioFrameLayout. A view from another layout that happens to contain
      // iv_his_image fails here with ClassCastException, not with the missing-ID error.
      return new AdapterHisImageBinding((RatioFrameLayout) rootView, ivHisImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
