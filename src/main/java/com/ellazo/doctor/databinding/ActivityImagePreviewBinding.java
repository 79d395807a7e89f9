/*
 * Exposes the views of the activity_image_preview layout as final fields: a FrameLayout root with
 * a CircleIndicator, an AppCompatTextView and a PhotoViewPager. inflate creates the tree and
 * passes its root to bind, which requires all three ids and throws on the first one it cannot
 * find. Only a fully resolved set reaches the private constructor.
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

import com.ellazo.base.widget.PhotoViewPager;
import com.ellazo.doctor.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator ciImagePreviewIndicator;

  @NonNull
  public final AppCompatTextView tvImagePreviewIndicator;

  @NonNull
  public final PhotoViewPager vpImagePreviewPager;

  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator ciImagePreviewIndicator,
      @NonNull AppCompatTextView tvImagePreviewIndicator,
      @NonNull PhotoViewPager vpImagePreviewPager) {
    this.rootView = rootView;
    this.ciImagePreviewIndicator = ciImagePreviewIndicator;
    this.tvImagePreviewIndicator = tvImagePreviewIndicator;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the root rather than the parent. The
    // parent still provides layout params, and the addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Both indicator views are required, so a layout with only ci_image_preview_indicator fails
    // with tv_image_preview_indicator named, since that is the next id checked.
    missingId: {
      id = R.id.ci_image_preview_indicator;
      CircleIndicator ciImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ciImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image_preview_pager;
      PhotoViewPager vpImagePreviewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((FrameLayout) rootView, ciImagePreviewIndicator,
          tvImagePreviewIndicator, vpImagePreviewPager);
    }
    // This is reachable only through a break, with id holding the failed lookup; getResourceName
    // renders it as package:type/entry so the exception shows the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
