/*
 * Binds the fragment_pregnant layout, rooted in a LinearLayout, to four fields. inflate creates
 * the tree from that layout, and bind looks up each view by id. bind returns a complete instance
 * or throws on the first id it cannot find. FragmentPregnantBinding looks up the same four ids,
 * but against a different layout.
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

import com.ellazo.base.widget.WrapRecyclerView;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPregnantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView rvList;

  /**
   * The constructor is private; bind is the only way to get an instance, and it passes only
   * non-null views.
   */
  private FragmentPregnantBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView ivTop,
      @NonNull StatusLayout layoutStatus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WrapRecyclerView rvList) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layoutStatus = layoutStatus;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pregnant, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order iv_top, layout_status, refresh_layout, rv_list. If
   * refresh_layout is absent, the message names it and rv_list is never searched.
   */
  @NonNull
  public static FragmentPregnantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_top;
      ShapeImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPregnantBinding((LinearLayout) rootView, ivTop, layoutStatus, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
