/*
 * Binds the fragment_health_data layout, rooted at a LinearLayoutCompat, to four ShapeButton
 * fields plus a top image, refresh layout, list and status layout. inflate loads the layout and
 * passes its root to bind, which finds each child by id in order. bind builds the binding only
 * when all eight are present; otherwise it throws a NullPointerException naming the first missing
 * id. The views are held in final fields for the life of the binding.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.WrapRecyclerView;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton btnTiwen;

  @NonNull
  public final ShapeButton btnXuetang;

  @NonNull
  public final ShapeButton btnXueya;

  @NonNull
  public final ShapeButton btnXueyang;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private FragmentHealthDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton btnTiwen, @NonNull ShapeButton btnXuetang,
      @NonNull ShapeButton btnXueya, @NonNull ShapeButton btnXueyang,
      @NonNull ShapeImageView ivTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WrapRecyclerView rvList, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.btnTiwen = btnTiwen;
    this.btnXuetang = btnXuetang;
    this.btnXueya = btnXueya;
    this.btnXueyang = btnXueyang;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, so the inflater only uses parent for layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters only for the message. If btn_xueya and rv_list are both absent, the third
    // lookup breaks first and the exception names btn_xueya.
    missingId: {
      id = R.id.btn_tiwen;
      ShapeButton btnTiwen = ViewBindings.findChildViewById(rootView, id);
      if (btnTiwen == null) {
        break missingId;
      }

      id = R.id.btn_xuetang;
      ShapeButton btnXuetang = ViewBindings.findChildViewById(rootView, id);
      if (btnXuetang == null) {
        break missingId;
      }

      id = R.id.btn_xueya;
      ShapeButton btnXueya = ViewBindings.findChildViewById(rootView, id);
      if (btnXueya == null) {
        break missingId;
      }

      id = R.id.btn_xueyang;
      ShapeButton btnXueyang = ViewBindings.findChildViewById(rootView, id);
      if (btnXueyang == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ShapeImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Built only after all eight lookups pass. A root that is not a LinearLayoutCompat makes
      // this cast throw ClassCastException.
      return new FragmentHealthDataBinding((LinearLayoutCompat) rootView, btnTiwen, btnXuetang,
          btnXueya, btnXueyang, ivTop, refreshLayout, rvList, statusLayout);
    }
    // id still holds the failed lookup's id here, which getResourceName expands to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
