/*
 * Binds the views of the stub_health_wait layout into one object, so callers read typed fields
 * instead of searching the tree themselves. A caller gets an instance either from inflate, which
 * builds the view tree from the layout and hands its root to bind, or from bind directly with a
 * tree it already holds. bind looks up thirty-eight child views by id in a fixed order, stops at
 * the first one that is absent and throws, and otherwise passes them all with the root to the
 * private constructor. The object keeps no state beyond these final references, so it stays tied
 * to the one tree it was built from.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.WrapRecyclerView;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.HealthDataView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Instances come only from bind, so once built every public field points at a view from the same
 * tree and none of them is null.
 */
public final class StubHealthWaitBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTiwen;

  @NonNull
  public final AppCompatImageView ivXuetang;

  @NonNull
  public final AppCompatImageView ivXueya;

  @NonNull
  public final AppCompatImageView ivXueyang;

  @NonNull
  public final LinearLayoutCompat llBottomInfo;

  @NonNull
  public final LinearLayoutCompat llDetail;

  /**
   * Typed as ShapeLinearLayout, so the view under this id must be that class or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llTiwenLayout;

  @NonNull
  public final LinearLayoutCompat llWmHistory;

  @NonNull
  public final ShapeLinearLayout llXuetangLayout;

  @NonNull
  public final ShapeLinearLayout llXueyaLayout;

  @NonNull
  public final ShapeLinearLayout llXueyangLayout;

  @NonNull
  public final LinearLayout llYcq;

  @NonNull
  public final LinearLayout llYunci;

  @NonNull
  public final LinearLayout llYunzhou;

  /**
   * bind sets no adapter or layout manager on this list; it only stores the reference.
   */
  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Despite the tv prefix this field is a HealthDataView, not a TextView; the same holds for
   * tvDiastolic, tvPulse, tvSpO2, tvSugar1 to tvSugar8, tvSystolic and tvTemVal.
   */
  @NonNull
  public final HealthDataView tvBpm;

  @NonNull
  public final HealthDataView tvDiastolic;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNowYunzhou;

  @NonNull
  public final TextView tvPDate;

  @NonNull
  public final HealthDataView tvPulse;

  @NonNull
  public final HealthDataView tvSpO2;

  /**
   * tvSugar1 through tvSugar8 are eight separate fields with no array or list over them, so code
   * that touches all of them must name each one.
   */
  @NonNull
  public final HealthDataView tvSugar1;

  @NonNull
  public final HealthDataView tvSugar2;

  @NonNull
  public final HealthDataView tvSugar3;

  @NonNull
  public final HealthDataView tvSugar4;

  @NonNull
  public final HealthDataView tvSugar5;

  @NonNull
  public final HealthDataView tvSugar6;

  @NonNull
  public final HealthDataView tvSugar7;

  @NonNull
  public final HealthDataView tvSugar8;

  @NonNull
  public final HealthDataView tvSystolic;

  @NonNull
  public final HealthDataView tvTemVal;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView tvWmName;

  @NonNull
  public final TextView tvWmNamePre;

  @NonNull
  public final TextView tvYcCc;

  /**
   * Argument order must match the call at the end of bind exactly; many parameters share a type,
   * so a swap would still compile but bind the wrong views.
   */
  private StubHealthWaitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivTiwen,
      @NonNull AppCompatImageView ivXuetang, @NonNull AppCompatImageView ivXueya,
      @NonNull AppCompatImageView ivXueyang, @NonNull LinearLayoutCompat llBottomInfo,
      @NonNull LinearLayoutCompat llDetail, @NonNull ShapeLinearLayout llTiwenLayout,
      @NonNull LinearLayoutCompat llWmHistory, @NonNull ShapeLinearLayout llXuetangLayout,
      @NonNull ShapeLinearLayout llXueyaLayout, @NonNull ShapeLinearLayout llXueyangLayout,
      @NonNull LinearLayout llYcq, @NonNull LinearLayout llYunci, @NonNull LinearLayout llYunzhou,
      @NonNull WrapRecyclerView rvList, @NonNull TextView tvAge, @NonNull TextView tvBottomTitle,
      @NonNull HealthDataView tvBpm, @NonNull HealthDataView tvDiastolic, @NonNull TextView tvEmpty,
      @NonNull TextView tvNowYunzhou, @NonNull TextView tvPDate, @NonNull HealthDataView tvPulse,
      @NonNull HealthDataView tvSpO2, @NonNull HealthDataView tvSugar1,
      @NonNull HealthDataView tvSugar2, @NonNull HealthDataView tvSugar3,
      @NonNull HealthDataView tvSugar4, @NonNull HealthDataView tvSugar5,
      @NonNull HealthDataView tvSugar6, @NonNull HealthDataView tvSugar7,
      @NonNull HealthDataView tvSugar8, @NonNull HealthDataView tvSystolic,
      @NonNull HealthDataView tvTemVal, @NonNull TextView tvUploadTime,
      @NonNull TextView tvWmName, @NonNull TextView tvWmNamePre, @NonNull TextView tvYcCc) {
    this.rootView = rootView;
    this.ivTiwen = ivTiwen;
    this.ivXuetang = ivXuetang;
    this.ivXueya = ivXueya;
    this.ivXueyang = ivXueyang;
    this.llBottomInfo = llBottomInfo;
    this.llDetail = llDetail;
    this.llTiwenLayout = llTiwenLayout;
    this.llWmHistory = llWmHistory;
    this.llXuetangLayout = llXuetangLayout;
    this.llXueyaLayout = llXueyaLayout;
    this.llXueyangLayout = llXueyangLayout;
    this.llYcq = llYcq;
    this.llYunci = llYunci;
    this.llYunzhou = llYunzhou;
    this.rvList = rvList;
    this.tvAge = tvAge;
    this.tvBottomTitle = tvBottomTitle;
    this.tvBpm = tvBpm;
    this.tvDiastolic = tvDiastolic;
    this.tvEmpty = tvEmpty;
    this.tvNowYunzhou = tvNowYunzhou;
    this.tvPDate = tvPDate;
    this.tvPulse = tvPulse;
    this.tvSpO2 = tvSpO2;
    this.tvSugar1 = tvSugar1;
    this.tvSugar2 = tvSugar2;
    this.tvSugar3 = tvSugar3;
    this.tvSugar4 = tvSugar4;
    this.tvSugar5 = tvSugar5;
    this.tvSugar6 = tvSugar6;
    this.tvSugar7 = tvSugar7;
    this.tvSugar8 = tvSugar8;
    this.tvSystolic = tvSystolic;
    this.tvTemVal = tvTemVal;
    this.tvUploadTime = tvUploadTime;
    this.tvWmName = tvWmName;
    this.tvWmNamePre = tvWmNamePre;
    this.tvYcCc = tvYcCc;
  }

  /**
   * Returns the same FrameLayout that bind received, not a new view, so this is the view to add to
   * a parent or show.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static StubHealthWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubHealthWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root rather than the parent;
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.stub_health_wait, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they raise the same missing-view error as a direct bind
    // call.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids; rootView itself must also be a FrameLayout for
   * the cast at the end.
   */
  @NonNull
  public static StubHealthWaitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the code after the block; finishing the block normally
    // never reaches that code, because the block ends in a return.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap, so only one missing id is ever
      // reported. For example, if iv_tiwen is present but iv_xuetang is absent, the later lookups
      // never run and the message names iv_xuetang.
      id = R.id.iv_tiwen;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id; the result is cast to the declared type at this assignment.
      AppCompatImageView ivTiwen = ViewBindings.findChildViewById(rootView, id);
      if (ivTiwen == null) {
        break missingId;
      }

      id = R.id.iv_xuetang;
      AppCompatImageView ivXuetang = ViewBindings.findChildViewById(rootView, id);
      if (ivXuetang == null) {
        break missingId;
      }

      id = R.id.iv_xueya;
      AppCompatImageView ivXueya = ViewBindings.findChildViewById(rootView, id);
      if (ivXueya == null) {
        break missingId;
      }

      id = R.id.iv_xueyang;
      AppCompatImageView ivXueyang = ViewBindings.findChildViewById(rootView, id);
      if (ivXueyang == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayoutCompat llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_tiwen_layout;
      ShapeLinearLayout llTiwenLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTiwenLayout == null) {
        break missingId;
      }

      id = R.id.ll_wm_history;
      LinearLayoutCompat llWmHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWmHistory == null) {
        break missingId;
      }

      id = R.id.ll_xuetang_layout;
      ShapeLinearLayout llXuetangLayout = ViewBindings.findChildViewById(rootView, id);
      if (llXuetangLayout == null) {
        break missingId;
      }

      id = R.id.ll_xueya_layout;
      ShapeLinearLayout llXueyaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llXueyaLayout == null) {
        break missingId;
      }

      id = R.id.ll_xueyang_layout;
      ShapeLinearLayout llXueyangLayout = ViewBindings.findChildViewById(rootView, id);
      if (llXueyangLayout == null) {
        break missingId;
      }

      id = R.id.ll_ycq;
      LinearLayout llYcq = ViewBindings.findChildViewById(rootView, id);
      if (llYcq == null) {
        break missingId;
      }

      id = R.id.ll_yunci;
      LinearLayout llYunci = ViewBindings.findChildViewById(rootView, id);
      if (llYunci == null) {
        break missingId;
      }

      id = R.id.ll_yunzhou;
      LinearLayout llYunzhou = ViewBindings.findChildViewById(rootView, id);
      if (llYunzhou == null) {
        break missingId;
      }

      id = R.id.rv_list;
      WrapRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // Expects a HealthDataView; a view of another class under this id throws ClassCastException
      // rather than the missing-view error, since only null triggers the break.
      id = R.id.tv_bpm;
      HealthDataView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      HealthDataView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_now_yunzhou;
      TextView tvNowYunzhou = ViewBindings.findChildViewById(rootView, id);
      if (tvNowYunzhou == null) {
        break missingId;
      }

      id = R.id.tv_p_date;
      TextView tvPDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPDate == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      HealthDataView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_spO2;
      HealthDataView tvSpO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpO2 == null) {
        break missingId;
      }

      id = R.id.tv_sugar1;
      HealthDataView tvSugar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar1 == null) {
        break missingId;
      }

      id = R.id.tv_sugar2;
      HealthDataView tvSugar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar2 == null) {
        break missingId;
      }

      id = R.id.tv_sugar3;
      HealthDataView tvSugar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar3 == null) {
        break missingId;
      }

      id = R.id.tv_sugar4;
      HealthDataView tvSugar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar4 == null) {
        break missingId;
      }

      id = R.id.tv_sugar5;
      HealthDataView tvSugar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar5 == null) {
        break missingId;
      }

      id = R.id.tv_sugar6;
      HealthDataView tvSugar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar6 == null) {
        break missingId;
      }

      id = R.id.tv_sugar7;
      HealthDataView tvSugar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar7 == null) {
        break missingId;
      }

      id = R.id.tv_sugar8;
      HealthDataView tvSugar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar8 == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      HealthDataView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_temVal;
      HealthDataView tvTemVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTemVal == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_wm_name;
      TextView tvWmName = ViewBindings.findChildViewById(rootView, id);
      if (tvWmName == null) {
        break missingId;
      }

      id = R.id.tv_wm_name_pre;
      TextView tvWmNamePre = ViewBindings.findChildViewById(rootView, id);
      if (tvWmNamePre == null) {
        break missingId;
      }

      id = R.id.tv_yc_cc;
      TextView tvYcCc = ViewBindings.findChildViewById(rootView, id);
      if (tvYcCc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to FrameLayout still throws
      // ClassCastException if the root is some other type.
      return new StubHealthWaitBinding((FrameLayout) rootView, ivTiwen, ivXuetang, ivXueya,
          ivXueyang, llBottomInfo, llDetail, llTiwenLayout, llWmHistory, llXuetangLayout,
          llXueyaLayout, llXueyangLayout, llYcq, llYunci, llYunzhou, rvList, tvAge,
          tvBottomTitle, tvBpm, tvDiastolic, tvEmpty, tvNowYunzhou, tvPDate, tvPulse, tvSpO2,
          tvSugar1, tvSugar2, tvSugar3, tvSugar4, tvSugar5, tvSugar6, tvSugar7, tvSugar8,
          tvSystolic, tvTemVal, tvUploadTime, tvWmName, tvWmNamePre, tvYcCc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An id absent from this tree ends every bind and inflate call here with a
    // NullPointerException, never with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
