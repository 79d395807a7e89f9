/*
 * Inflates or wraps the wait-reply layout and exposes four children as typed fields: a top image,
 * a status layout, a refresh layout and a list. bind resolves them one by one in a fixed order and
 * returns a holder only when all four exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The inflate overloads both route through bind, so every path applies
 * the same checks.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.WrapRecyclerView;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaitReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView rvWait;

  private FragmentWaitReplyBinding(@NonNull FrameLayout rootView, @NonNull ShapeImageView ivTop,
      @NonNull StatusLayout layoutStatus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WrapRecyclerView rvWait) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layoutStatus = layoutStatus;
    this.refreshLayout = refreshLayout;
    this.rvWait = rvWait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params while adding the root exactly once, and only on request.
    View root = inflater.inflate(R.layout.fragment_wait_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitReplyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_top, layout_status, refresh_layout, rv_wait. For example, if
    // the layout lacks only refresh_layout, id holds R.id.refresh_layout when the block breaks,
    // and the message names that view.
    missingId: {
      id = R.id.iv_top;
      // The result type is inferred from the variable, so a view under this id that is not a
      // ShapeImageView throws ClassCastException here rather than returning null.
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

      id = R.id.rv_wait;
      WrapRecyclerView rvWait = ViewBindings.findChildViewById(rootView, id);
      if (rvWait == null) {
        break missingId;
      }

      return new FragmentWaitReplyBinding((FrameLayout) rootView, ivTop, layoutStatus,
          refreshLayout, rvWait);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
