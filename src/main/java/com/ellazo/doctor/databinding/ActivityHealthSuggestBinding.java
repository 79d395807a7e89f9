/*
 * Maps the activity_health_suggest layout onto eighteen final view fields under a
 * CoordinatorLayout root. The fields include an AppBarLayout, an XCollapsingToolbarLayout, a
 * Toolbar with a close icon and a title, four JaundiceDataView views, containers, tabs, a pager
 * and text views. The inflate overloads create the tree and pass its root to bind, which resolves
 * the children one id at a time and throws on the first missing one. Unlike the other children,
 * clContainer is not searched for: it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.NestedViewPager;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.JaundiceDataView;
import com.ellazo.doctor.ui.view.StatusTextView;
import com.ellazo.doctor.ui.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityHealthSuggestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is always the same CoordinatorLayout as rootView, because bind assigns it from the root
   * rather than looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final AlphaImageView ivToolClose;

  @NonNull
  public final JaundiceDataView jAverage;

  @NonNull
  public final JaundiceDataView jBreast;

  @NonNull
  public final JaundiceDataView jEyebrow;

  @NonNull
  public final JaundiceDataView jFace;

  @NonNull
  public final LinearLayoutCompat llJContainer;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final StatusTextView statusView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTime;

  @NonNull
  public final AppCompatTextView tvToolTitle;

  @NonNull
  public final NestedViewPager vpInfo;

  @NonNull
  public final XCollapsingToolbarLayout xtoolBar;

  private ActivityHealthSuggestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clContainer,
      @NonNull AlphaImageView ivToolClose, @NonNull JaundiceDataView jAverage,
      @NonNull JaundiceDataView jBreast, @NonNull JaundiceDataView jEyebrow,
      @NonNull JaundiceDataView jFace, @NonNull LinearLayoutCompat llJContainer,
      @NonNull ShapeLinearLayout llTop, @NonNull SlidingTabLayout slideTab,
      @NonNull StatusTextView statusView, @NonNull Toolbar toolBar, @NonNull ShapeTextView tvContent,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTime,
      @NonNull AppCompatTextView tvToolTitle, @NonNull NestedViewPager vpInfo,
      @NonNull XCollapsingToolbarLayout xtoolBar) {
    // Only bind calls this, and only after every argument has been checked non-null, which is what
    // the @NonNull annotations on the fields rely on.
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContainer = clContainer;
    this.ivToolClose = ivToolClose;
    this.jAverage = jAverage;
    this.jBreast = jBreast;
    this.jEyebrow = jEyebrow;
    this.jFace = jFace;
    this.llJContainer = llJContainer;
    this.llTop = llTop;
    this.slideTab = slideTab;
    this.statusView = statusView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTime = tvDoctorTime;
    this.tvToolTitle = tvToolTitle;
    this.vpInfo = vpInfo;
    this.xtoolBar = xtoolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that is held in clContainer.
    return rootView;
  }

  @NonNull
  public static ActivityHealthSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built for that parent
    // while still returning the root itself. The addView that follows attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSuggestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so breaking out at any step leaves id naming
    // exactly the absent view. The ids are checked in this order, starting with app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast runs after app_bar is found but before the remaining lookups. A root that is not
      // a CoordinatorLayout therefore throws ClassCastException here, even if later children are
      // also missing.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.iv_tool_close;
      AlphaImageView ivToolClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolClose == null) {
        break missingId;
      }

      id = R.id.j_average;
      // The four JaundiceDataView fields each have their own id, so a layout that provides
      // j_average but not j_breast fails at the next check with j_breast named.
      JaundiceDataView jAverage = ViewBindings.findChildViewById(rootView, id);
      if (jAverage == null) {
        break missingId;
      }

      id = R.id.j_breast;
      JaundiceDataView jBreast = ViewBindings.findChildViewById(rootView, id);
      if (jBreast == null) {
        break missingId;
      }

      id = R.id.j_eyebrow;
      JaundiceDataView jEyebrow = ViewBindings.findChildViewById(rootView, id);
      if (jEyebrow == null) {
        break missingId;
      }

      id = R.id.j_face;
      JaundiceDataView jFace = ViewBindings.findChildViewById(rootView, id);
      if (jFace == null) {
        break missingId;
      }

      id = R.id.ll_j_container;
      LinearLayoutCompat llJContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJContainer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_time;
      TextView tvDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      AppCompatTextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.vp_info;
      NestedViewPager vpInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpInfo == null) {
        break missingId;
      }

      id = R.id.xtool_bar;
      // xtool_bar is the last id checked, so reaching the constructor means all seventeen
      // looked-up children were found.
      XCollapsingToolbarLayout xtoolBar = ViewBindings.findChildViewById(rootView, id);
      if (xtoolBar == null) {
        break missingId;
      }

      // rootView is cast again here, but it already passed the same cast for clContainer, so this
      // cast cannot fail at this point.
      return new ActivityHealthSuggestBinding((CoordinatorLayout) rootView, appBar, clContainer,
          ivToolClose, jAverage, jBreast, jEyebrow, jFace, llJContainer, llTop, slideTab,
          statusView, toolBar, tvContent, tvDoctorName, tvDoctorTime, tvToolTitle, vpInfo,
          xtoolBar);
    }
    // This is reached only by a break; getResourceName reports the id as package:type/entry, for
    // example ending in tv_tool_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
