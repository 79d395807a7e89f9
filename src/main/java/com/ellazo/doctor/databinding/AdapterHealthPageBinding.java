/*
 * Binds the adapter_health_page layout, a FrameLayout root with sixteen required children: a
 * ShapeButton, four LinearLayoutCompat containers, a StatusTextView and ten TextViews. inflate
 * creates the root and bind resolves the children by id one after another, throwing as soon as one
 * is absent so that no partly filled binding is returned. The object only holds references; it
 * sets no text, visibility or listeners itself.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusTextView;
import com.hjq.shape.view.ShapeButton;

public final class AdapterHealthPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btnReply;

  @NonNull
  public final LinearLayoutCompat llHeatLayout;

  @NonNull
  public final LinearLayoutCompat llSugarLayout;

  @NonNull
  public final LinearLayoutCompat llXueyaLayout;

  @NonNull
  public final TextView tvBabyName;

  /**
   * This is the app's own StatusTextView class, and its lookup casts to that class, so the view
   * under tv_data_status must be a StatusTextView.
   */
  @NonNull
  public final StatusTextView tvDataStatus;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvOxy;

  @NonNull
  public final TextView tvOxyBeast;

  /**
   * Despite the tv prefix, this field is a LinearLayoutCompat, and its lookup casts to that class.
   */
  @NonNull
  public final LinearLayoutCompat tvOxyLayout;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSugar1;

  @NonNull
  public final TextView tvSugar2;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView tvXueya;

  @NonNull
  public final TextView tvXueyaBeast;

  /**
   * Takes seventeen parameters, the root first and then the children in field order; bind must
   * pass them in exactly this order, because many share the TextView type and a swap would
   * compile.
   */
  private AdapterHealthPageBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btnReply,
      @NonNull LinearLayoutCompat llHeatLayout, @NonNull LinearLayoutCompat llSugarLayout,
      @NonNull LinearLayoutCompat llXueyaLayout, @NonNull TextView tvBabyName,
      @NonNull StatusTextView tvDataStatus, @NonNull TextView tvHeat, @NonNull TextView tvOxy,
      @NonNull TextView tvOxyBeast, @NonNull LinearLayoutCompat tvOxyLayout,
      @NonNull TextView tvReplyTime, @NonNull TextView tvSugar1, @NonNull TextView tvSugar2,
      @NonNull TextView tvUploadTime, @NonNull TextView tvXueya, @NonNull TextView tvXueyaBeast) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.llHeatLayout = llHeatLayout;
    this.llSugarLayout = llSugarLayout;
    this.llXueyaLayout = llXueyaLayout;
    this.tvBabyName = tvBabyName;
    this.tvDataStatus = tvDataStatus;
    this.tvHeat = tvHeat;
    this.tvOxy = tvOxy;
    this.tvOxyBeast = tvOxyBeast;
    this.tvOxyLayout = tvOxyLayout;
    this.tvReplyTime = tvReplyTime;
    this.tvSugar1 = tvSugar1;
    this.tvSugar2 = tvSugar2;
    this.tvUploadTime = tvUploadTime;
    this.tvXueya = tvXueya;
    this.tvXueyaBeast = tvXueyaBeast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHealthPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container-derived layout params
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHealthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the returned view is this layout's
    // root and not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_health_page, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks to attach, and parent must then be non-null or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHealthPageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and the first null ends the block, so when
      // several views are absent only the first in this sequence is reported.
      id = R.id.btn_reply;
      ShapeButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ll_heat_layout;
      LinearLayoutCompat llHeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeatLayout == null) {
        break missingId;
      }

      id = R.id.ll_sugar_layout;
      LinearLayoutCompat llSugarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSugarLayout == null) {
        break missingId;
      }

      id = R.id.ll_xueya_layout;
      LinearLayoutCompat llXueyaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llXueyaLayout == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
      TextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_data_status;
      // The value is cast to StatusTextView when assigned, so a plain TextView under this id
      // throws ClassCastException here rather than breaking out.
      StatusTextView tvDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStatus == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_oxy;
      TextView tvOxy = ViewBindings.findChildViewById(rootView, id);
      if (tvOxy == null) {
        break missingId;
      }

      id = R.id.tv_oxy_beast;
      TextView tvOxyBeast = ViewBindings.findChildViewById(rootView, id);
      if (tvOxyBeast == null) {
        break missingId;
      }

      id = R.id.tv_oxy_layout;
      LinearLayoutCompat tvOxyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOxyLayout == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_sugar_1;
      TextView tvSugar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar1 == null) {
        break missingId;
      }

      id = R.id.tv_sugar_2;
      TextView tvSugar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_xueya;
      TextView tvXueya = ViewBindings.findChildViewById(rootView, id);
      if (tvXueya == null) {
        break missingId;
      }

      id = R.id.tv_xueya_beast;
      TextView tvXueyaBeast = ViewBindings.findChildViewById(rootView, id);
      if (tvXueyaBeast == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a FrameLayout, and by this
      // point all children have already been found.
      return new AdapterHealthPageBinding((FrameLayout) rootView, btnReply, llHeatLayout,
          llSugarLayout, llXueyaLayout, tvBabyName, tvDataStatus, tvHeat, tvOxy, tvOxyBeast,
          tvOxyLayout, tvReplyTime, tvSugar1, tvSugar2, tvUploadTime, tvXueya, tvXueyaBeast);
    }
    // id holds the last value assigned before the break; for example, it is tv_sugar_2 when
    // tv_sugar_1 was found but tv_sugar_2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
