/*
 * Binds the views of the activity_search layout to seventeen typed final fields under a
 * LinearLayout root. The fields are five ImageViews, five ShapeFrameLayouts, five TextViews
 * sharing the same suffixes, and two ShapeTextViews, tvConfirm and tvNegative. The inflate
 * overloads build the view tree from the layout and hand its root to bind. bind resolves each id
 * in a fixed order and constructs the binding only if every lookup succeeds, so a caller either
 * gets all fields filled or an exception naming the first missing view.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Part of one of five sets of iv, sp and tv fields sharing a suffix (AlreadyReply, Exception,
   * NoReply, Normal, Risk). Each member of a set is looked up on its own, so a single missing view
   * fails the whole bind.
   */
  @NonNull
  public final ImageView ivAlreadyReply;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final ImageView ivNoReply;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ShapeFrameLayout spAlreadyReply;

  @NonNull
  public final ShapeFrameLayout spException;

  @NonNull
  public final ShapeFrameLayout spNoReply;

  @NonNull
  public final ShapeFrameLayout spNormal;

  @NonNull
  public final ShapeFrameLayout spRisk;

  @NonNull
  public final TextView tvAlreadyReply;

  /**
   * Both tvConfirm and tvNegative are typed ShapeTextView. A view of another type under tv_confirm
   * or tv_negative would fail with ClassCastException at its assignment in bind, not with the
   * missing-view message.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final ShapeTextView tvNegative;

  @NonNull
  public final TextView tvNoReply;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRisk;

  /**
   * Private, so only bind creates instances, and only after all seventeen lookups returned
   * non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlreadyReply, @NonNull ImageView ivException,
      @NonNull ImageView ivNoReply, @NonNull ImageView ivNormal, @NonNull ImageView ivRisk,
      @NonNull ShapeFrameLayout spAlreadyReply, @NonNull ShapeFrameLayout spException,
      @NonNull ShapeFrameLayout spNoReply, @NonNull ShapeFrameLayout spNormal,
      @NonNull ShapeFrameLayout spRisk, @NonNull TextView tvAlreadyReply,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvException,
      @NonNull ShapeTextView tvNegative, @NonNull TextView tvNoReply, @NonNull TextView tvNormal,
      @NonNull TextView tvRisk) {
    this.rootView = rootView;
    this.ivAlreadyReply = ivAlreadyReply;
    this.ivException = ivException;
    this.ivNoReply = ivNoReply;
    this.ivNormal = ivNormal;
    this.ivRisk = ivRisk;
    this.spAlreadyReply = spAlreadyReply;
    this.spException = spException;
    this.spNoReply = spNoReply;
    this.spNormal = spNormal;
    this.spRisk = spRisk;
    this.tvAlreadyReply = tvAlreadyReply;
    this.tvConfirm = tvConfirm;
    this.tvException = tvException;
    this.tvNegative = tvNegative;
    this.tvNoReply = tvNoReply;
    this.tvNormal = tvNormal;
    this.tvRisk = tvRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself. The
    // parent, if present, only supplies layout parameters. Attaching is done separately by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path with id still set;
    // falling through to the return means every view was found.
    missingId: {
      // The order is the five ImageViews, then the five ShapeFrameLayouts, then the seven text
      // views; the first absent view in this order is the one reported.
      id = R.id.iv_already_reply;
      ImageView ivAlreadyReply = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyReply == null) {
        break missingId;
      }

      id = R.id.iv_exception;
      ImageView ivException = ViewBindings.findChildViewById(rootView, id);
      if (ivException == null) {
        break missingId;
      }

      id = R.id.iv_no_reply;
      ImageView ivNoReply = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReply == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.sp_already_reply;
      ShapeFrameLayout spAlreadyReply = ViewBindings.findChildViewById(rootView, id);
      if (spAlreadyReply == null) {
        break missingId;
      }

      id = R.id.sp_exception;
      ShapeFrameLayout spException = ViewBindings.findChildViewById(rootView, id);
      if (spException == null) {
        break missingId;
      }

      id = R.id.sp_no_reply;
      ShapeFrameLayout spNoReply = ViewBindings.findChildViewById(rootView, id);
      if (spNoReply == null) {
        break missingId;
      }

      id = R.id.sp_normal;
      ShapeFrameLayout spNormal = ViewBindings.findChildViewById(rootView, id);
      if (spNormal == null) {
        break missingId;
      }

      id = R.id.sp_risk;
      ShapeFrameLayout spRisk = ViewBindings.findChildViewById(rootView, id);
      if (spRisk == null) {
        break missingId;
      }

      id = R.id.tv_already_reply;
      TextView tvAlreadyReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyReply == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      ShapeTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_no_reply;
      TextView tvNoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivitySearchBinding((LinearLayout) rootView, ivAlreadyReply, ivException,
          ivNoReply, ivNormal, ivRisk, spAlreadyReply, spException, spNoReply, spNormal, spRisk,
          tvAlreadyReply, tvConfirm, tvException, tvNegative, tvNoReply, tvNormal, tvRisk);
    }
    // Example: if iv_already_reply is missing, the very first lookup breaks out, so id still holds
    // R.id.iv_already_reply and none of the other sixteen views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the failure names the
    // view instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
