/*
 * Holds typed references to the views of the activity_pregnant_page layout so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up thirteen child views in a fixed order and builds the object only when every one is found, so
 * each public field is non-null after construction. The root must be a LinearLayout, since bind
 * casts it to that type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ViewPagerFixed;
import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityPregnantPageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrows, the ShapeLinearLayout containers and the paired TextView and AppCompatTextView
   * fields come in reply, total and wait triples, each triple sharing a name stem.
   */
  @NonNull
  public final ImageView ivReplyArrow;

  @NonNull
  public final ImageView ivTotalArrow;

  @NonNull
  public final ImageView ivWaitArrow;

  @NonNull
  public final ShapeLinearLayout sllReply;

  @NonNull
  public final ShapeLinearLayout sllTotal;

  @NonNull
  public final ShapeLinearLayout sllWait;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final AppCompatTextView tvReplyPre;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalPre;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final AppCompatTextView tvWaitPre;

  /**
   * bind requires this ViewPagerFixed like every other field, so a layout without vp_detail fails
   * to bind.
   */
  @NonNull
  public final ViewPagerFixed vpDetail;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityPregnantPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReplyArrow, @NonNull ImageView ivTotalArrow,
      @NonNull ImageView ivWaitArrow, @NonNull ShapeLinearLayout sllReply,
      @NonNull ShapeLinearLayout sllTotal, @NonNull ShapeLinearLayout sllWait,
      @NonNull TextView tvReply, @NonNull AppCompatTextView tvReplyPre, @NonNull TextView tvTotal,
      @NonNull AppCompatTextView tvTotalPre, @NonNull TextView tvWait,
      @NonNull AppCompatTextView tvWaitPre, @NonNull ViewPagerFixed vpDetail) {
    this.rootView = rootView;
    this.ivReplyArrow = ivReplyArrow;
    this.ivTotalArrow = ivTotalArrow;
    this.ivWaitArrow = ivWaitArrow;
    this.sllReply = sllReply;
    this.sllTotal = sllTotal;
    this.sllWait = sllWait;
    this.tvReply = tvReply;
    this.tvReplyPre = tvReplyPre;
    this.tvTotal = tvTotal;
    this.tvTotalPre = tvTotalPre;
    this.tvWait = tvWait;
    this.tvWaitPre = tvWaitPre;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityPregnantPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, so bind runs on
   * the new root either way. parent is still given to the inflater so the root's layout params are
   * made for that container. When attachToParent is true, parent must not be null, or addView is
   * called on null.
   */
  @NonNull
  public static ActivityPregnantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pregnant_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in field order and returns on the first full pass; id always holds the
   * id last tried, so a failure reports exactly the view that was not found.
   */
  @NonNull
  public static ActivityPregnantPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every null check breaks out of this labelled block, and the block ends in a return, so the
    // code after it runs only on a missing view.
    missingId: {
      id = R.id.iv_reply_arrow;
      ImageView ivReplyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyArrow == null) {
        break missingId;
      }

      id = R.id.iv_total_arrow;
      ImageView ivTotalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalArrow == null) {
        break missingId;
      }

      id = R.id.iv_wait_arrow;
      ImageView ivWaitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitArrow == null) {
        break missingId;
      }

      id = R.id.sll_reply;
      ShapeLinearLayout sllReply = ViewBindings.findChildViewById(rootView, id);
      if (sllReply == null) {
        break missingId;
      }

      id = R.id.sll_total;
      ShapeLinearLayout sllTotal = ViewBindings.findChildViewById(rootView, id);
      if (sllTotal == null) {
        break missingId;
      }

      id = R.id.sll_wait;
      ShapeLinearLayout sllWait = ViewBindings.findChildViewById(rootView, id);
      if (sllWait == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_pre;
      AppCompatTextView tvReplyPre = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPre == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_pre;
      AppCompatTextView tvTotalPre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPre == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tv_wait_pre;
      AppCompatTextView tvWaitPre = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPre == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPagerFixed vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which is what lets
      // getRoot return that type.
      return new ActivityPregnantPageBinding((LinearLayout) rootView, ivReplyArrow, ivTotalArrow,
          ivWaitArrow, sllReply, sllTotal, sllWait, tvReply, tvReplyPre, tvTotal, tvTotalPre,
          tvWait, tvWaitPre, vpDetail);
    }
    // Example: if iv_reply_arrow, iv_total_arrow and iv_wait_arrow are found but sll_reply is not,
    // id is R.id.sll_reply here and the message ends with its full resource name,
    // package:id/sll_reply. Checks after the failing one are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
