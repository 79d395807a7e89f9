/*
 * Provides the views of the activity_record_chart layout, whose root is a ConstraintLayout rather
 * than a LinearLayout: an ImageView, a RecordView and a TextView. bind looks them up in that order
 * and either returns a complete binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.RecordView;

public final class ActivityRecordChartBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type; bind casts the passed root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final TextView txtYunZhou;

  private ActivityRecordChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecordView recordView, @NonNull TextView txtYunZhou) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recordView = recordView;
    this.txtYunZhou = txtYunZhou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_record_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.txtYunZhou;
      TextView txtYunZhou = ViewBindings.findChildViewById(rootView, id);
      if (txtYunZhou == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all three
      // children were found.
      return new ActivityRecordChartBinding((ConstraintLayout) rootView, imgBack, recordView,
          txtYunZhou);
    }
    // Example: with imgBack present and recordView missing, id is R.id.recordView and txtYunZhou
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
