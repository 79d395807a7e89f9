/*
 * Binds the activity_host layout, which has three AppCompatAutoCompleteTextView inputs and a
 * ShapeTextView under a LinearLayout root. Both inflate overloads go through bind, which finds
 * each child by id in field order. It throws NullPointerException naming the first id not found,
 * so a returned instance never holds a null view.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView etHost;

  @NonNull
  public final AppCompatAutoCompleteTextView etHostImage;

  @NonNull
  public final AppCompatAutoCompleteTextView etHostWeb;

  @NonNull
  public final ShapeTextView tvSaveHost;

  private ActivityHostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView etHost,
      @NonNull AppCompatAutoCompleteTextView etHostImage,
      @NonNull AppCompatAutoCompleteTextView etHostWeb, @NonNull ShapeTextView tvSaveHost) {
    this.rootView = rootView;
    this.etHost = etHost;
    this.etHostImage = etHostImage;
    this.etHostWeb = etHostWeb;
    this.tvSaveHost = tvSaveHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a root with no parent; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root even when a
    // parent is given. If attachToParent is true, addView then relies on parent being non-null.
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_host;
      // A child with this id whose class is not AppCompatAutoCompleteTextView throws
      // ClassCastException on this assignment instead of being reported as missing.
      AppCompatAutoCompleteTextView etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.et_host_image;
      AppCompatAutoCompleteTextView etHostImage = ViewBindings.findChildViewById(rootView, id);
      if (etHostImage == null) {
        break missingId;
      }

      id = R.id.et_host_web;
      AppCompatAutoCompleteTextView etHostWeb = ViewBindings.findChildViewById(rootView, id);
      if (etHostWeb == null) {
        break missingId;
      }

      id = R.id.tv_save_host;
      ShapeTextView tvSaveHost = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHost == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found.
      return new ActivityHostBinding((LinearLayout) rootView, etHost, etHostImage, etHostWeb,
          tvSaveHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
