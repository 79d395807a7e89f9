/*
 * Binds the fragment_reply_info layout, whose root is a NestedScrollView, to five ContentLayout
 * views and one TextView found below that root. inflate creates the tree and passes it to bind.
 * bind fills every field or throws, so a returned instance never carries a null view. Callers use
 * getRoot to place the scroll view and the fields to reach the inner views.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.ContentLayout;

public final class FragmentReplyInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentLayout clEndTime;

  @NonNull
  public final ContentLayout clNo;

  @NonNull
  public final ContentLayout clStartTime;

  @NonNull
  public final ContentLayout clTotalTime;

  @NonNull
  public final ContentLayout clUploadTime;

  @NonNull
  public final TextView tvCurrDesc;

  /**
   * Private constructor; bind supplies all six views after checking each one.
   */
  private FragmentReplyInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout clEndTime, @NonNull ContentLayout clNo,
      @NonNull ContentLayout clStartTime, @NonNull ContentLayout clTotalTime,
      @NonNull ContentLayout clUploadTime, @NonNull TextView tvCurrDesc) {
    this.rootView = rootView;
    this.clEndTime = clEndTime;
    this.clNo = clNo;
    this.clStartTime = clStartTime;
    this.clTotalTime = clTotalTime;
    this.clUploadTime = clUploadTime;
    this.tvCurrDesc = tvCurrDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the NestedScrollView root, not the parent, and the
    // step below is the only one that attaches.
    View root = inflater.inflate(R.layout.fragment_reply_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the six ids from cl_end_time to tv_curr_desc. If, say, cl_start_time is absent, the
   * block is left after three lookups with id equal to R.id.cl_start_time, and the last three are
   * skipped.
   */
  @NonNull
  public static FragmentReplyInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_end_time;
      ContentLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.cl_no;
      ContentLayout clNo = ViewBindings.findChildViewById(rootView, id);
      if (clNo == null) {
        break missingId;
      }

      id = R.id.cl_start_time;
      ContentLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.cl_total_time;
      ContentLayout clTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (clTotalTime == null) {
        break missingId;
      }

      id = R.id.cl_upload_time;
      ContentLayout clUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (clUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_curr_desc;
      TextView tvCurrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentReplyInfoBinding((NestedScrollView) rootView, clEndTime, clNo, clStartTime,
          clTotalTime, clUploadTime, tvCurrDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
