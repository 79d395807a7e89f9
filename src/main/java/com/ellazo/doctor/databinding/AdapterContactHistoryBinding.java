/*
 * Binds the adapter_contact_history layout and exposes its LinearLayoutCompat root and seven
 * children, among them a RecyclerView and a ShapeImageView. Either inflate overload produces the
 * root and hands it to bind, which looks up each child by id in declaration order and stops at the
 * first one that is absent. A binding is built only when all seven are found, so every public
 * field is non-null for the object's lifetime; on failure a NullPointerException names the missing
 * id.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeImageView;

public final class AdapterContactHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeImageView ivCurr;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvFetalLog;

  @NonNull
  public final AppCompatTextView tvHealthLog;

  @NonNull
  public final AppCompatTextView tvHisDate;

  /**
   * This field is a plain TextView while the fields around it are AppCompatTextView, and its
   * lookup is typed to match; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView tvProgressFullLine;

  @NonNull
  public final AppCompatTextView tvUploadTime;

  private AdapterContactHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeImageView ivCurr, @NonNull RecyclerView rvImage,
      @NonNull AppCompatTextView tvFetalLog, @NonNull AppCompatTextView tvHealthLog,
      @NonNull AppCompatTextView tvHisDate, @NonNull TextView tvProgressFullLine,
      @NonNull AppCompatTextView tvUploadTime) {
    this.rootView = rootView;
    this.ivCurr = ivCurr;
    this.rvImage = rvImage;
    this.tvFetalLog = tvFetalLog;
    this.tvHealthLog = tvHealthLog;
    this.tvHisDate = tvHisDate;
    this.tvProgressFullLine = tvProgressFullLine;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the return is this layout's root and not parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.adapter_contact_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_curr;
      // findChildViewById is generic, so the value is cast to the declared type when assigned; a
      // view of a different class under this id throws ClassCastException instead of breaking out
      // of the block.
      ShapeImageView ivCurr = ViewBindings.findChildViewById(rootView, id);
      if (ivCurr == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_fetal_log;
      AppCompatTextView tvFetalLog = ViewBindings.findChildViewById(rootView, id);
      if (tvFetalLog == null) {
        break missingId;
      }

      id = R.id.tv_health_log;
      AppCompatTextView tvHealthLog = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLog == null) {
        break missingId;
      }

      id = R.id.tv_his_date;
      AppCompatTextView tvHisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHisDate == null) {
        break missingId;
      }

      id = R.id.tv_progress_full_line;
      TextView tvProgressFullLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressFullLine == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      AppCompatTextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and several AppCompatTextView
      // arguments sit side by side, so swapping two of them would still compile but would wire
      // fields to the wrong views.
      return new AdapterContactHistoryBinding((LinearLayoutCompat) rootView, ivCurr, rvImage,
          tvFetalLog, tvHealthLog, tvHisDate, tvProgressFullLine, tvUploadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id holds the failing lookup's id; for example, it
    // is rv_image when iv_curr was found but rv_image was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
