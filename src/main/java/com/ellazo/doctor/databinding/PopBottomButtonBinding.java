/*
 * Inflates or wraps the bottom button bar layout, exposing a shaped container and four text views
 * as typed fields. bind finds each child by id in a fixed order and returns a holder only when all
 * five exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllBottom;

  @NonNull
  public final TextView tvBeat;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvToco;

  private PopBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllBottom, @NonNull TextView tvBeat,
      @NonNull TextView tvCostTime, @NonNull TextView tvHeart, @NonNull TextView tvToco) {
    this.rootView = rootView;
    this.sllBottom = sllBottom;
    this.tvBeat = tvBeat;
    this.tvCostTime = tvCostTime;
    this.tvHeart = tvHeart;
    this.tvToco = tvToco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but unattached, then added by addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order sll_bottom, tv_beat, tv_cost_time, tv_heart, tv_toco. If
    // tv_heart and tv_toco are both absent, id is R.id.tv_heart at the break, and that name is
    // reported.
    missingId: {
      id = R.id.sll_bottom;
      ShapeLinearLayout sllBottom = ViewBindings.findChildViewById(rootView, id);
      if (sllBottom == null) {
        break missingId;
      }

      id = R.id.tv_beat;
      TextView tvBeat = ViewBindings.findChildViewById(rootView, id);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tv_cost_time;
      TextView tvCostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_toco;
      TextView tvToco = ViewBindings.findChildViewById(rootView, id);
      if (tvToco == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order must match the constructor's
      // parameters or the fields would point at the wrong views.
      return new PopBottomButtonBinding((LinearLayout) rootView, sllBottom, tvBeat, tvCostTime,
          tvHeart, tvToco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
