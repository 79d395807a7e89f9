/*
 * Binds the fragment_health_list layout, rooted at a FrameLayout, to a top image, status layout,
 * refresh layout and a plain RecyclerView list. inflate loads the layout and passes the root to
 * bind, which finds the four children by id and returns a binding only if all are found.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHealthListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked.
   */
  private FragmentHealthListBinding(@NonNull FrameLayout rootView, @NonNull ShapeImageView ivTop,
      @NonNull StatusLayout layoutStatus, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layoutStatus = layoutStatus;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. When attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_health_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Stops at the first null lookup, leaving that view's id in id for the message. With only
    // refresh_layout missing, iv_top and layout_status are found and the third step breaks.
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
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentHealthListBinding((FrameLayout) rootView, ivTop, layoutStatus, refreshLayout,
          rvList);
    }
    // Only reached by a break. The exception names one missing id even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
