/*
 * Wraps one inflated adapter_heath_data row and gives adapter code direct references to its twelve
 * named child views, so the row can be filled without repeated lookups. Both inflate overloads end
 * in bind, and bind can also wrap a row inflated elsewhere. bind builds the object only when all
 * twelve children are found; otherwise it throws, naming the first ID it could not find.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AdapterHeathDataBinding implements ViewBinding {
  /**
   * The row root is private and reached only through getRoot, which returns it as the
   * ShapeLinearLayout type that bind casts it to.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llHeatLayout;

  @NonNull
  public final LinearLayoutCompat llSugarLayout;

  @NonNull
  public final LinearLayoutCompat llXueyaLayout;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvOxy;

  @NonNull
  public final TextView tvOxyBeast;

  @NonNull
  public final LinearLayoutCompat tvOxyLayout;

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
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private AdapterHeathDataBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayoutCompat llHeatLayout, @NonNull LinearLayoutCompat llSugarLayout,
      @NonNull LinearLayoutCompat llXueyaLayout, @NonNull TextView tvHeat, @NonNull TextView tvOxy,
      @NonNull TextView tvOxyBeast, @NonNull LinearLayoutCompat tvOxyLayout,
      @NonNull TextView tvSugar1, @NonNull TextView tvSugar2, @NonNull TextView tvUploadTime,
      @NonNull TextView tvXueya, @NonNull TextView tvXueyaBeast) {
    this.rootView = rootView;
    this.llHeatLayout = llHeatLayout;
    this.llSugarLayout = llSugarLayout;
    this.llXueyaLayout = llXueyaLayout;
    this.tvHeat = tvHeat;
    this.tvOxy = tvOxy;
    this.tvOxyBeast = tvOxyBeast;
    this.tvOxyLayout = tvOxyLayout;
    this.tvSugar1 = tvSugar1;
    this.tvSugar2 = tvSugar2;
    this.tvUploadTime = tvUploadTime;
    this.tvXueya = tvXueya;
    this.tvXueyaBeast = tvXueyaBeast;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not turned into layout params until
   * someone adds the view to a parent.
   */
  @NonNull
  public static AdapterHeathDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root. attachToParent must not be
   * true with a null parent, because addView is then called on it.
   */
  @NonNull
  public static AdapterHeathDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.adapter_heath_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeathDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to one shared error path below, so a single
    // throw covers all twelve checks.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if ll_sugar_layout is absent, id equals R.id.ll_sugar_layout when the message is
      // built.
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

      // The cast requires rootView to be a ShapeLinearLayout; a root of any other type throws
      // ClassCastException here, after every lookup has passed.
      return new AdapterHeathDataBinding((ShapeLinearLayout) rootView, llHeatLayout,
          llSugarLayout, llXueyaLayout, tvHeat, tvOxy, tvOxyBeast, tvOxyLayout, tvSugar1,
          tvSugar2, tvUploadTime, tvXueya, tvXueyaBeast);
    }
    // Turns the numeric ID into its resource name for the message. When several children are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
