/*
 * Wraps the fragment_mine layout. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up twelve child views by id and stores them, with the root, in final fields
 * of a new instance. Callers reach the views through those fields and the whole tree through
 * getRoot. bind either returns an instance with every field filled or throws, so a returned object
 * never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.SettingBar;
import com.ellazo.doctor.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to LinearLayout. It is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AlphaImageView ivEdit;

  @NonNull
  public final AlphaImageView ivSetting;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayoutCompat llTopInfo;

  @NonNull
  public final SettingBar sbSettingOnline;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvJudgeNum;

  @NonNull
  public final TextView tvJudgeTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPregnantNum;

  @NonNull
  public final TextView tvPregnantNumTip;

  /**
   * The constructor is private, so instances come only from bind, which passes each view after
   * checking that it is not null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull AlphaImageView ivEdit, @NonNull AlphaImageView ivSetting,
      @NonNull LinearLayout llInfo, @NonNull LinearLayoutCompat llTopInfo,
      @NonNull SettingBar sbSettingOnline, @NonNull TextView tvBelong, @NonNull TextView tvJudgeNum,
      @NonNull TextView tvJudgeTip, @NonNull TextView tvName, @NonNull TextView tvPregnantNum,
      @NonNull TextView tvPregnantNumTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.llInfo = llInfo;
    this.llTopInfo = llTopInfo;
    this.sbSettingOnline = sbSettingOnline;
    this.tvBelong = tvBelong;
    this.tvJudgeNum = tvJudgeNum;
    this.tvJudgeTip = tvJudgeTip;
    this.tvName = tvName;
    this.tvPregnantNum = tvPregnantNum;
    this.tvPregnantNumTip = tvPregnantNumTip;
  }

  /**
   * Returns the same root object every time, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used only to
    // build the root's layout params, and attaching is done by addView below, so inflate always
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so a
    // parent must be given whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first id that
   * finds nothing. For example, if iv_avatar is found but iv_edit is not, id still holds
   * R.id.iv_edit when the block is left, and the remaining ten ids are never looked up.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AlphaImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AlphaImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayoutCompat llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.sb_setting_online;
      SettingBar sbSettingOnline = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingOnline == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_judge_num;
      TextView tvJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeNum == null) {
        break missingId;
      }

      id = R.id.tv_judge_tip;
      TextView tvJudgeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pregnant_num;
      TextView tvPregnantNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantNum == null) {
        break missingId;
      }

      id = R.id.tv_pregnant_num_tip;
      TextView tvPregnantNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantNumTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, ivEdit, ivSetting, llInfo,
          llTopInfo, sbSettingOnline, tvBelong, tvJudgeNum, tvJudgeTip, tvName, tvPregnantNum,
          tvPregnantNumTip);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
