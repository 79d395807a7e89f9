/*
 * Holds typed references to the views of the adapter_already_reply layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which resolves each child by
 * id in a fixed order and builds the instance only when all of them are present. The root is a
 * ShapeRelativeLayout and is exposed twice, through getRoot and through the public mLinearLayout
 * field, and both point at the same object. The fields are final and are set once by the private
 * constructor.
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
import com.hjq.shape.view.ShapeTextView;

/**
 * Only bind creates instances, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class AdapterAlreadyReplyBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llUser;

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
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUploadPre;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final ShapeTextView tvWeek;

  /**
   * Stores each argument as given with no checks, because bind has already rejected any missing
   * child before it calls this.
   */
  private AdapterAlreadyReplyBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull View line, @NonNull LinearLayoutCompat llUser,
      @NonNull ShapeRelativeLayout mLinearLayout, @NonNull TextView tvGuardPre,
      @NonNull TextView tvGuardTime, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvNoPre, @NonNull TextView tvReplyTime, @NonNull TextView tvState,
      @NonNull TextView tvUploadPre, @NonNull TextView tvUploadTime, @NonNull ShapeTextView tvWeek) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llUser = llUser;
    this.mLinearLayout = mLinearLayout;
    this.tvGuardPre = tvGuardPre;
    this.tvGuardTime = tvGuardTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNoPre = tvNoPre;
    this.tvReplyTime = tvReplyTime;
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
  public static AdapterAlreadyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlreadyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root rather than
    // parent, and the root is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_already_reply, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlreadyReplyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id of the view
      // that was not found; for example, if iv_avatar exists but line does not, the error names
      // line.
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

      // This view is the root itself, not a child, so it is cast rather than searched for; a root
      // of another type throws ClassCastException here, before the remaining children are checked.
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

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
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

      // The root is cast again here with the same cast used for mLinearLayout, so getRoot and
      // mLinearLayout return the same object.
      return new AdapterAlreadyReplyBinding((ShapeRelativeLayout) rootView, ivAvatar, line, llUser,
          mLinearLayout, tvGuardPre, tvGuardTime, tvName, tvNo, tvNoPre, tvReplyTime, tvState,
          tvUploadPre, tvUploadTime, tvWeek);
    }
    // This is reached only through a break, so id names the first child that came back null, and
    // getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any required id fail at bind
    // time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
