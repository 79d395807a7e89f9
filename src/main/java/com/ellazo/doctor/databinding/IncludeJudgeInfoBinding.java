/*
 * Inflates or wraps the judge-info include layout and exposes sixteen child text views, two of
 * them ShapeTextView, as typed fields. bind looks each child up by id in a fixed order, stopping
 * at the first one it cannot find and throwing a NullPointerException with that id's resource
 * name. Only when all sixteen are found does it call the private constructor, so every field of a
 * returned instance is set. Both inflate overloads funnel into bind, so the same checks apply
 * however the view is obtained.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

public final class IncludeJudgeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvContact;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGuardCost;

  @NonNull
  public final TextView tvGuardEnd;

  @NonNull
  public final TextView tvGuardNo;

  @NonNull
  public final TextView tvGuardStart;

  @NonNull
  public final TextView tvGuardUploadTime;

  @NonNull
  public final TextView tvMedicalHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrePregnancy;

  @NonNull
  public final TextView tvPregnancy;

  @NonNull
  public final TextView tvRegPregnancy;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final ShapeTextView tvUrgencyContact;

  /**
   * The constructor is private, so bind is the only place instances come from, and it passes a
   * value only after the value's lookup has succeeded.
   */
  private IncludeJudgeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull ShapeTextView tvContact, @NonNull TextView tvCount, @NonNull TextView tvGuardCost,
      @NonNull TextView tvGuardEnd, @NonNull TextView tvGuardNo, @NonNull TextView tvGuardStart,
      @NonNull TextView tvGuardUploadTime, @NonNull TextView tvMedicalHistory,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrePregnancy,
      @NonNull TextView tvPregnancy, @NonNull TextView tvRegPregnancy,
      @NonNull TextView tvRegisterDate, @NonNull ShapeTextView tvUrgencyContact) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvGuardCost = tvGuardCost;
    this.tvGuardEnd = tvGuardEnd;
    this.tvGuardNo = tvGuardNo;
    this.tvGuardStart = tvGuardStart;
    this.tvGuardUploadTime = tvGuardUploadTime;
    this.tvMedicalHistory = tvMedicalHistory;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrePregnancy = tvPrePregnancy;
    this.tvPregnancy = tvPregnancy;
    this.tvRegPregnancy = tvRegPregnancy;
    this.tvRegisterDate = tvRegisterDate;
    this.tvUrgencyContact = tvUrgencyContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJudgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJudgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still gets layout params from the parent, then added
    // by addView only when attachToParent is true, which avoids adding it twice.
    View root = inflater.inflate(R.layout.include_judge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJudgeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the first missing child. The
    // lookups follow the order of the statements below, starting with tv_age and ending with
    // tv_urgency_contact.
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      // The view type comes from the variable's declared type. A view under tv_contact that is not
      // a ShapeTextView throws ClassCastException here instead of being reported as missing.
      ShapeTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_guard_cost;
      TextView tvGuardCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardCost == null) {
        break missingId;
      }

      id = R.id.tv_guard_end;
      TextView tvGuardEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardEnd == null) {
        break missingId;
      }

      id = R.id.tv_guard_no;
      TextView tvGuardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardNo == null) {
        break missingId;
      }

      id = R.id.tv_guard_start;
      TextView tvGuardStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardStart == null) {
        break missingId;
      }

      id = R.id.tv_guard_upload_time;
      TextView tvGuardUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_medical_history;
      TextView tvMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pre_pregnancy;
      TextView tvPrePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePregnancy == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_reg_pregnancy;
      TextView tvRegPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_urgency_contact;
      // This is the last lookup. Reaching the return below means all sixteen children were found.
      ShapeTextView tvUrgencyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgencyContact == null) {
        break missingId;
      }

      // Many constructor parameters share the TextView type, so swapping two arguments here would
      // still compile but would bind the wrong view to a field. The argument order must follow the
      // constructor's parameter order exactly.
      return new IncludeJudgeInfoBinding((LinearLayout) rootView, tvAge, tvContact, tvCount,
          tvGuardCost, tvGuardEnd, tvGuardNo, tvGuardStart, tvGuardUploadTime, tvMedicalHistory,
          tvName, tvNum, tvPrePregnancy, tvPregnancy, tvRegPregnancy, tvRegisterDate,
          tvUrgencyContact);
    }
    // This runs only after a break from the block above, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
