/*
 * Binds the adapter_wait_reply layout, whose root is a ShapeRelativeLayout, to typed fields for a
 * ShapeButton, an ImageView, a plain View, a LinearLayoutCompat, a ShapeTextView and nine
 * TextViews. inflate builds the tree and hands the root to bind, which can also be called on a
 * view inflated elsewhere. bind resolves thirteen children by id in a fixed order. It either
 * returns with every field set or throws naming the first id not found. mLinearLayout is the root
 * itself rather than a child.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterWaitReplyBinding implements ViewBinding {
  /**
   * getRoot returns this; mLinearLayout holds the same object.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeButton btnReply;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llUser;

  /**
   * Filled by casting the root in bind, so it has no lookup or null check of its own.
   */
  @NonNull
  public final ShapeRelativeLayout mLinearLayout;

  @NonNull
  public final TextView tvGuardPre;

  @NonNull
  public final TextView tvGuardTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoPre;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUploadPre;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final ShapeTextView tvWeek;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private AdapterWaitReplyBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeButton btnReply, @NonNull ImageView ivAvatar, @NonNull View line,
      @NonNull LinearLayoutCompat llUser, @NonNull ShapeRelativeLayout mLinearLayout,
      @NonNull TextView tvGuardPre, @NonNull TextView tvGuardTime, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvNoPre, @NonNull TextView tvState,
      @NonNull TextView tvUploadPre, @NonNull TextView tvUploadTime, @NonNull ShapeTextView tvWeek) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llUser = llUser;
    this.mLinearLayout = mLinearLayout;
    this.tvGuardPre = tvGuardPre;
    this.tvGuardTime = tvGuardTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNoPre = tvNoPre;
    this.tvState = tvState;
    this.tvUploadPre = tvUploadPre;
    this.tvUploadTime = tvUploadTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaitReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; parent only shapes the LayoutParams, and attachment is left
    // to the addView below.
    View root = inflater.inflate(R.layout.adapter_wait_reply, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, which needs a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitReplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_reply;
      ShapeButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      // id is updated right before each search. With btn_reply found and iv_avatar missing, the
      // break leaves iv_avatar's id for the message.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // This follows four checks. A root of the wrong type lacking btn_reply, iv_avatar, line or
      // ll_user reports that id; one with all four throws ClassCastException here.
      ShapeRelativeLayout mLinearLayout = (ShapeRelativeLayout) rootView;

      id = R.id.tv_guard_pre;
      TextView tvGuardPre = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardPre == null) {
        break missingId;
      }

      id = R.id.tv_guard_time;
      TextView tvGuardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_pre;
      TextView tvNoPre = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPre == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_upload_pre;
      TextView tvUploadPre = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPre == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      ShapeTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached after all thirteen lookups pass; the root is cast once more for the rootView
      // field.
      return new AdapterWaitReplyBinding((ShapeRelativeLayout) rootView, btnReply, ivAvatar, line,
          llUser, mLinearLayout, tvGuardPre, tvGuardTime, tvName, tvNo, tvNoPre, tvState,
          tvUploadPre, tvUploadTime, tvWeek);
    }
    // Names the first failed id only, e.g. com.ellazo.doctor:id/tv_week if that view is the only one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
