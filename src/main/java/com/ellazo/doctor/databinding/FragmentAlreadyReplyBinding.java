/*
 * Binds the fragment_already_reply layout to typed view fields. inflate loads the layout and
 * passes its root to bind, which finds four child views by id and builds the binding only when
 * every one is present. The root view must be a FrameLayout, and because each field is final, a
 * binding keeps one fixed set of views from that tree.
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

public final class FragmentAlreadyReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView rvAlready;

  private FragmentAlreadyReplyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeImageView ivTop, @NonNull StatusLayout layoutStatus,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull WrapRecyclerView rvAlready) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layoutStatus = layoutStatus;
    this.refreshLayout = refreshLayout;
    this.rvAlready = rvAlready;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. parent only lets the inflater build layout params, and
    // the view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_already_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and any null breaks out of the block, so only the first missing
    // view is reported.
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

      id = R.id.rv_already;
      WrapRecyclerView rvAlready = ViewBindings.findChildViewById(rootView, id);
      if (rvAlready == null) {
        break missingId;
      }

      return new FragmentAlreadyReplyBinding((FrameLayout) rootView, ivTop, layoutStatus,
          refreshLayout, rvAlready);
    }
    // Reached only by a break. If the layout lacks rv_already, the first three lookups succeed and
    // this names rv_already's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
