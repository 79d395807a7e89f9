/*
 * Holds typed references to the dialog_record_history layout: a ShapeFrameLayout root with a close
 * icon, a SmartRefreshLayout, a WrapRecyclerView list and a ShapeTextView close button. Either
 * inflate overload builds the layout and passes its root to bind. bind requires all four children
 * and throws an exception naming the first one that is missing.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.WrapRecyclerView;
import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogRecordHistoryBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it typed as ShapeFrameLayout.
   */
  @NonNull private final ShapeFrameLayout rootView;

  @NonNull public final AlphaImageView ivClose;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final WrapRecyclerView rvRecordHistory;

  @NonNull public final ShapeTextView tvCloseDialog;

  private DialogRecordHistoryBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull AlphaImageView ivClose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WrapRecyclerView rvRecordHistory, @NonNull ShapeTextView tvCloseDialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvRecordHistory = rvRecordHistory;
    this.tvCloseDialog = tvCloseDialog;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that bind receives the layout root. With attachToParent
    // true, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_record_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The search runs below the root, so the root itself cannot satisfy this lookup even if it
      // carried the same id.
      AlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record_history;
      // Looked up from the root, not from refreshLayout, so the list is found wherever it sits
      // beneath the root.
      WrapRecyclerView rvRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordHistory == null) {
        break missingId;
      }

      id = R.id.tv_close_dialog;
      ShapeTextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      return new DialogRecordHistoryBinding((ShapeFrameLayout) rootView, ivClose, refreshLayout,
          rvRecordHistory, tvCloseDialog);
    }
    // Reached only by a break, so id holds the lookup that failed. Example: with tv_close_dialog
    // absent, the first three lookups succeed and the message names tv_close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
