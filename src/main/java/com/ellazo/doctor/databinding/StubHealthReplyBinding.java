/*
 * Binds the stub_health_reply layout to typed fields. inflate creates the view tree from
 * R.layout.stub_health_reply, bind looks up 38 child views by id beneath the root, and the private
 * constructor stores them in public final fields beside the private root. Callers either inflate
 * through this class or pass an already inflated root to bind, then read the fields and use
 * getRoot for the top FrameLayout. Lookups run in a fixed order, and the first child that cannot
 * be found aborts binding with a NullPointerException naming its resource, so a returned binding
 * never holds a null field.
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
 * Holds no state beyond the views captured at bind time; each instance is tied to one inflated
 * tree and never looks views up again later.
 */
public final class StubHealthReplyBinding implements ViewBinding {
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

  @NonNull
  public final WrapRecyclerView rvList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * tvBpm opens the fourteen fields typed as HealthDataView, which also cover tvDiastolic,
   * tvPulse, tvSpO2, tvSystolic, tvTemVal and tvSugar1 to tvSugar8; the tv prefix alone does not
   * mean a TextView here.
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
   * tvSugar1 to tvSugar8 are eight separate fields bound to ids tv_sugar1 to tv_sugar8, not an
   * array, so code that walks them must name each one.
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
   * Parameters are positional and many share a type (fourteen HealthDataView and nine TextView),
   * so the argument order in bind must match this list exactly; a swap still compiles and silently
   * shows data in the wrong view. Private so that instances come only from bind.
   */
  private StubHealthReplyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTiwen, @NonNull AppCompatImageView ivXuetang,
      @NonNull AppCompatImageView ivXueya, @NonNull AppCompatImageView ivXueyang,
      @NonNull LinearLayoutCompat llBottomInfo, @NonNull LinearLayoutCompat llDetail,
      @NonNull ShapeLinearLayout llTiwenLayout, @NonNull LinearLayoutCompat llWmHistory,
      @NonNull ShapeLinearLayout llXuetangLayout, @NonNull ShapeLinearLayout llXueyaLayout,
      @NonNull ShapeLinearLayout llXueyangLayout, @NonNull LinearLayout llYcq,
      @NonNull LinearLayout llYunci, @NonNull LinearLayout llYunzhou,
      @NonNull WrapRecyclerView rvList, @NonNull TextView tvAge, @NonNull TextView tvBottomTitle,
      @NonNull HealthDataView tvBpm, @NonNull HealthDataView tvDiastolic,
      @NonNull TextView tvEmpty, @NonNull TextView tvNowYunzhou, @NonNull TextView tvPDate,
      @NonNull HealthDataView tvPulse, @NonNull HealthDataView tvSpO2,
      @NonNull HealthDataView tvSugar1, @NonNull HealthDataView tvSugar2,
      @NonNull HealthDataView tvSugar3, @NonNull HealthDataView tvSugar4,
      @NonNull HealthDataView tvSugar5, @NonNull HealthDataView tvSugar6,
      @NonNull HealthDataView tvSugar7, @NonNull HealthDataView tvSugar8,
      @NonNull HealthDataView tvSystolic, @NonNull HealthDataView tvTemVal,
      @NonNull TextView tvUploadTime, @NonNull TextView tvWmName, @NonNull TextView tvWmNamePre,
      @NonNull TextView tvYcCc) {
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static StubHealthReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubHealthReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and lets the branch below call addView; a true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.stub_health_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static StubHealthReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each step sets id before searching, so the value left in id at a break belongs to the view
      // just tried, never to one that was found.
      id = R.id.iv_tiwen;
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

      // The lookup is by id only, and the cast to WrapRecyclerView happens on assignment, so a
      // layout that uses another class under rv_list fails here with a ClassCastException rather
      // than a missing-view error.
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

      // The id name tv_spO2 is mixed case and must be matched exactly in the layout file, since
      // R.id fields keep the case of the XML name.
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

      // Example: if tv_sugar3 is absent from the layout, this check breaks with id equal to
      // R.id.tv_sugar3, the twenty-six views already found are discarded, and the remaining
      // lookups never run.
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

      // Last lookup; reaching the constructor below means all 38 children were found.
      id = R.id.tv_yc_cc;
      TextView tvYcCc = ViewBindings.findChildViewById(rootView, id);
      if (tvYcCc == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a layout whose root is not a
      // FrameLayout binds every child and only then fails with a ClassCastException.
      return new StubHealthReplyBinding((FrameLayout) rootView, ivTiwen, ivXuetang, ivXueya,
          ivXueyang, llBottomInfo, llDetail, llTiwenLayout, llWmHistory, llXuetangLayout,
          llXueyaLayout, llXueyangLayout, llYcq, llYunci, llYunzhou, rvList, tvAge, tvBottomTitle,
          tvBpm, tvDiastolic, tvEmpty, tvNowYunzhou, tvPDate, tvPulse, tvSpO2, tvSugar1, tvSugar2,
          tvSugar3, tvSugar4, tvSugar5, tvSugar6, tvSugar7, tvSugar8, tvSystolic, tvTemVal,
          tvUploadTime, tvWmName, tvWmNamePre, tvYcCc);
    }
    // getResourceName yields the full package:type/entry name, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so a caller that
    // wants to recover from a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
