/*
 * Holds final references to the views of the activity_health_page layout, which is a LinearLayout
 * root with an AlphaImageView, a SlidingTabLayout and a ViewPagerFixed. Both inflate overloads end
 * in bind, which looks up each child by id and either builds the holder or throws. The constructor
 * is private, so inflate and bind are the only ways to get an instance.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.ViewPagerFixed;
import com.ellazo.doctor.R;

public final class ActivityHealthPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaImageView ivLeaseSearch;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final ViewPagerFixed vpReport;

  private ActivityHealthPageBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaImageView ivLeaseSearch, @NonNull SlidingTabLayout slideTab,
      @NonNull ViewPagerFixed vpReport) {
    this.rootView = rootView;
    this.ivLeaseSearch = ivLeaseSearch;
    this.slideTab = slideTab;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that parent, while
    // attaching is done separately so the returned view is always the inflated root. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_health_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, so if several ids are absent the message names the earliest;
    // for example, slide_tab is reported before vp_report.
    missingId: {
      id = R.id.iv_lease_search;
      AlphaImageView ivLeaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaseSearch == null) {
        break missingId;
      }

      id = R.id.slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.vp_report;
      ViewPagerFixed vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException only at this point.
      return new ActivityHealthPageBinding((LinearLayout) rootView, ivLeaseSearch, slideTab,
          vpReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
