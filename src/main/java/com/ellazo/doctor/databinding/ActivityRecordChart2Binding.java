/*
 * Binds the activity_record_chart2 layout: a LinearLayout root with an AlphaImageView, a
 * LinearLayoutCompat, an NRecordView, a ShapeTextView and four TextViews. inflate creates the view
 * tree and hands the root to bind, which finds each child under the root by id, in field order,
 * and returns a binding only when all eight exist. A missing child ends bind with a
 * NullPointerException whose message is the missing id's resource name, and no binding is built in
 * that case.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.NRecordView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityRecordChart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaImageView ivTitleSetting;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final NRecordView newRecordView;

  @NonNull
  public final ShapeTextView stvState;

  /**
   * textView11 and textView12 carry the names of the ids textView11 and textView12 that bind looks
   * up.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLineDrop;

  /**
   * Receives views that bind has already checked and stores them without any further checks.
   */
  private ActivityRecordChart2Binding(@NonNull LinearLayout rootView,
      @NonNull AlphaImageView ivTitleSetting, @NonNull LinearLayoutCompat llTop,
      @NonNull NRecordView newRecordView, @NonNull ShapeTextView stvState,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView tvInfo,
      @NonNull TextView tvLineDrop) {
    this.rootView = rootView;
    this.ivTitleSetting = ivTitleSetting;
    this.llTop = llTop;
    this.newRecordView = newRecordView;
    this.stvState = stvState;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvInfo = tvInfo;
    this.tvLineDrop = tvLineDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static ActivityRecordChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_record_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup finds and type-checks in one step: a view with the right id but an unrelated type
   * makes the assignment throw ClassCastException instead of reaching the missing-view error.
   */
  @NonNull
  public static ActivityRecordChart2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_setting;
      AlphaImageView ivTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.new_record_view;
      NRecordView newRecordView = ViewBindings.findChildViewById(rootView, id);
      if (newRecordView == null) {
        break missingId;
      }

      id = R.id.stv_state;
      ShapeTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_line_drop;
      TextView tvLineDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDrop == null) {
        break missingId;
      }

      return new ActivityRecordChart2Binding((LinearLayout) rootView, ivTitleSetting, llTop,
          newRecordView, stvState, textView11, textView12, tvInfo, tvLineDrop);
    }
    // Example: a layout without tv_line_drop passes the first seven checks, leaves the block with
    // id equal to R.id.tv_line_drop, and the message reads Missing required view with ID: followed
    // by package:id/tv_line_drop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
