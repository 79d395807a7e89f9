/*
 * Inflates or wraps the report screen layout and exposes its tab list and view pager as typed
 * fields. Both inflate overloads end in bind, which looks up every required child by id and builds
 * the holder only when all are found. If a child is missing, bind throws with that view's resource
 * name instead.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ViewPagerFixed;
import com.ellazo.doctor.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReportTab;

  @NonNull
  public final ViewPagerFixed vpReport;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvReportTab,
      @NonNull ViewPagerFixed vpReport) {
    this.rootView = rootView;
    this.rvReportTab = rvReportTab;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // addView call below, so the view is added at most once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first view
    // not found. Lookups run in the order rv_report_tab, then vp_report.
    missingId: {
      id = R.id.rv_report_tab;
      RecyclerView rvReportTab = ViewBindings.findChildViewById(rootView, id);
      if (rvReportTab == null) {
        break missingId;
      }

      id = R.id.vp_report;
      ViewPagerFixed vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentReportBinding((LinearLayout) rootView, rvReportTab, vpReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
