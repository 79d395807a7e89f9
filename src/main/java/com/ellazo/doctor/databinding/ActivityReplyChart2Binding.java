/*
 * Wraps the activity_reply_chart2 layout, whose root is a LinearLayout, in an object holding final
 * references to 13 required child views, several of them custom view types. Callers get it from
 * inflate, which builds the tree and passes it on, or from bind on an existing tree. bind finds
 * each id in turn and throws a NullPointerException naming the first one that is absent, so a
 * returned instance has every field filled.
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
import com.ellazo.doctor.ui.view.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityReplyChart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most field names are camel-case forms of snake_case layout ids; for example, ivTitleHistory
   * comes from R.id.iv_title_history. textView11 and textView12 keep ids that are already camel
   * case.
   */
  @NonNull
  public final AlphaImageView ivTitleHistory;

  @NonNull
  public final AlphaImageView ivTitleSetting;

  /**
   * Each view's class in the layout must match the declared field type, because the lookup result
   * is cast on assignment; a different class at that id fails with ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final NRecordView newRecordView;

  @NonNull
  public final ShapeTextView stvState;

  @NonNull
  public final TextView tAge;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLineDrop;

  @NonNull
  public final TextView tvPregnancy;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Parameter order must match the argument order in bind. Most parameters are TextView, so
   * swapping two of those still compiles and binds the wrong views.
   */
  private ActivityReplyChart2Binding(@NonNull LinearLayout rootView,
      @NonNull AlphaImageView ivTitleHistory, @NonNull AlphaImageView ivTitleSetting,
      @NonNull StatusLayout layoutStatus, @NonNull LinearLayoutCompat llTop,
      @NonNull NRecordView newRecordView, @NonNull ShapeTextView stvState, @NonNull TextView tAge,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView tvInfo,
      @NonNull TextView tvLineDrop, @NonNull TextView tvPregnancy, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.ivTitleHistory = ivTitleHistory;
    this.ivTitleSetting = ivTitleSetting;
    this.layoutStatus = layoutStatus;
    this.llTop = llTop;
    this.newRecordView = newRecordView;
    this.stvState = stvState;
    this.tAge = tAge;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvInfo = tvInfo;
    this.tvLineDrop = tvLineDrop;
    this.tvPregnancy = tvPregnancy;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root LinearLayout's own layout_ size attributes are not turned into
   * layout parameters.
   */
  @NonNull
  public static ActivityReplyChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout, not the parent. When
    // attachToParent is true, parent must be non-null, and it receives the view before bind checks
    // the children.
    View root = inflater.inflate(R.layout.activity_reply_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root itself; a root of another type passes all lookups and
   * then fails at the cast in the return statement.
   */
  @NonNull
  public static ActivityReplyChart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, id holds the first id not found. For instance, if layout_status is absent, the
    // two title icons are found, the break fires with id set to R.id.layout_status, and nothing
    // after it is looked up.
    missingId: {
      id = R.id.iv_title_history;
      AlphaImageView ivTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHistory == null) {
        break missingId;
      }

      id = R.id.iv_title_setting;
      AlphaImageView ivTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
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

      id = R.id.t_age;
      TextView tAge = ViewBindings.findChildViewById(rootView, id);
      if (tAge == null) {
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

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned views; the cast to LinearLayout is the last
      // point that can fail.
      return new ActivityReplyChart2Binding((LinearLayout) rootView, ivTitleHistory, ivTitleSetting,
          layoutStatus, llTop, newRecordView, stvState, tAge, textView11, textView12, tvInfo,
          tvLineDrop, tvPregnancy, tvUploadTime);
    }
    // The resource name, not the integer, goes into the message, for example one ending in
    // id/layout_status in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
