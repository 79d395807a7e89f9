/*
 * Wraps the activity_record_view layout in an object that holds one typed reference to each of its
 * 43 required child views, so callers reach them as fields rather than looking them up by id. A
 * caller gets an instance from one of the two inflate methods, which build the view tree and pass
 * it to bind, or calls bind directly on a tree it already has. bind looks up every id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. A returned object
 * therefore has every field set, and it holds no state beyond these final references.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class ActivityRecordViewBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's root element must be one, or
   * bind throws ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to the declared field type on assignment, so if an id names a view
   * of another type in the layout, bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nothing in this class sets the text of these views, so what they show comes from the layout or
   * from code holding the binding.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView266;

  @NonNull
  public final TextView textView281;

  @NonNull
  public final TextView textView341;

  @NonNull
  public final TextView textView381;

  @NonNull
  public final TextView textView411;

  @NonNull
  public final TextView textView466;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView91;

  /**
   * Each of these is found through the R.id constant of the same name, so renaming an id in the
   * layout removes that constant, and this class stops compiling until the field and its lookup
   * are changed to match.
   */
  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtContactTel;

  @NonNull
  public final TextView txtDataNo;

  @NonNull
  public final TextView txtDoctor;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtFetusNum;

  @NonNull
  public final TextView txtHealthLog;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNowYunZhou;

  @NonNull
  public final TextView txtRegDate;

  @NonNull
  public final TextView txtRegYunZhou;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtReplyTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtUpTime;

  @NonNull
  public final TextView txtViewFhr;

  @NonNull
  public final TextView txtYunChanCi;

  /**
   * Takes the root plus the 43 views in the same positional order bind passes them. All but two
   * parameters are TextView, so swapping two arguments still compiles and silently binds a field
   * to the wrong view; an added view must go at the same position in both lists.
   */
  private ActivityRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imgBack, @NonNull TextView textView15,
      @NonNull TextView textView151, @NonNull TextView textView16, @NonNull TextView textView161,
      @NonNull TextView textView17, @NonNull TextView textView171, @NonNull TextView textView18,
      @NonNull TextView textView181, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull TextView textView21, @NonNull TextView textView266, @NonNull TextView textView281,
      @NonNull TextView textView341, @NonNull TextView textView381, @NonNull TextView textView411,
      @NonNull TextView textView466, @NonNull TextView textView9, @NonNull TextView textView91,
      @NonNull TextView txtAge, @NonNull TextView txtContactTel, @NonNull TextView txtDataNo,
      @NonNull TextView txtDoctor, @NonNull TextView txtDueDate, @NonNull TextView txtEndTime,
      @NonNull TextView txtFetusNum, @NonNull TextView txtHealthLog, @NonNull TextView txtName,
      @NonNull TextView txtNowYunZhou, @NonNull TextView txtRegDate,
      @NonNull TextView txtRegYunZhou, @NonNull TextView txtReply, @NonNull TextView txtReplyTime,
      @NonNull TextView txtStartTime, @NonNull TextView txtStatus, @NonNull TextView txtTel,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalTime, @NonNull TextView txtUpTime,
      @NonNull TextView txtViewFhr, @NonNull TextView txtYunChanCi) {
    // Plain assignment only: the constructor does no null checks of its own and relies on bind
    // having rejected every missing view first.
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imgBack = imgBack;
    this.textView15 = textView15;
    this.textView151 = textView151;
    this.textView16 = textView16;
    this.textView161 = textView161;
    this.textView17 = textView17;
    this.textView171 = textView171;
    this.textView18 = textView18;
    this.textView181 = textView181;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView266 = textView266;
    this.textView281 = textView281;
    this.textView341 = textView341;
    this.textView381 = textView381;
    this.textView411 = textView411;
    this.textView466 = textView466;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.txtAge = txtAge;
    this.txtContactTel = txtContactTel;
    this.txtDataNo = txtDataNo;
    this.txtDoctor = txtDoctor;
    this.txtDueDate = txtDueDate;
    this.txtEndTime = txtEndTime;
    this.txtFetusNum = txtFetusNum;
    this.txtHealthLog = txtHealthLog;
    this.txtName = txtName;
    this.txtNowYunZhou = txtNowYunZhou;
    this.txtRegDate = txtRegDate;
    this.txtRegYunZhou = txtRegYunZhou;
    this.txtReply = txtReply;
    this.txtReplyTime = txtReplyTime;
    this.txtStartTime = txtStartTime;
    this.txtStatus = txtStatus;
    this.txtTel = txtTel;
    this.txtTitle = txtTitle;
    this.txtTotalTime = txtTotalTime;
    this.txtUpTime = txtUpTime;
    this.txtViewFhr = txtViewFhr;
    this.txtYunChanCi = txtYunChanCi;
  }

  /**
   * Returns the same ConstraintLayout on every call, typed narrower than the View that ViewBinding
   * declares, which Java allows for an overriding method's return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root
   * element's layout_ attributes are not applied to the detached tree.
   */
  @NonNull
  public static ActivityRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * below throws NullPointerException after the tree is already inflated.
   */
  @NonNull
  public static ActivityRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a given parent supply layout parameters for the
    // root. It also makes the inflater return the new root itself rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_record_view, parent, false);
    // The view is added before bind runs, so if an id is missing, the exception is thrown with the
    // root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has these ids under rootView, not only one made by inflate; rootView
   * must be the ConstraintLayout root itself.
   */
  @NonNull
  public static ActivityRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with break and skips the constructor call, so
    // reaching the code after the block means a lookup returned null. For example, if imageView6
    // and imgBack are found but textView15 is not, the break fires with id equal to
    // R.id.textView15 and no later id is tried.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters. Only the first
      // missing view is reported, so fixing it can expose the next one on the following run.
      id = R.id.imageView6;
      // findChildViewById searches below rootView and gives null when no view carries the id.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = ViewBindings.findChildViewById(rootView, id);
      if (textView161 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = ViewBindings.findChildViewById(rootView, id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView266;
      TextView textView266 = ViewBindings.findChildViewById(rootView, id);
      if (textView266 == null) {
        break missingId;
      }

      id = R.id.textView281;
      TextView textView281 = ViewBindings.findChildViewById(rootView, id);
      if (textView281 == null) {
        break missingId;
      }

      id = R.id.textView341;
      TextView textView341 = ViewBindings.findChildViewById(rootView, id);
      if (textView341 == null) {
        break missingId;
      }

      id = R.id.textView381;
      TextView textView381 = ViewBindings.findChildViewById(rootView, id);
      if (textView381 == null) {
        break missingId;
      }

      id = R.id.textView411;
      TextView textView411 = ViewBindings.findChildViewById(rootView, id);
      if (textView411 == null) {
        break missingId;
      }

      id = R.id.textView466;
      TextView textView466 = ViewBindings.findChildViewById(rootView, id);
      if (textView466 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtContactTel;
      TextView txtContactTel = ViewBindings.findChildViewById(rootView, id);
      if (txtContactTel == null) {
        break missingId;
      }

      id = R.id.txtDataNo;
      TextView txtDataNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataNo == null) {
        break missingId;
      }

      id = R.id.txtDoctor;
      TextView txtDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctor == null) {
        break missingId;
      }

      id = R.id.txtDueDate;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFetusNum;
      TextView txtFetusNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFetusNum == null) {
        break missingId;
      }

      id = R.id.txtHealthLog;
      TextView txtHealthLog = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthLog == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNowYunZhou;
      TextView txtNowYunZhou = ViewBindings.findChildViewById(rootView, id);
      if (txtNowYunZhou == null) {
        break missingId;
      }

      id = R.id.txtRegDate;
      TextView txtRegDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDate == null) {
        break missingId;
      }

      id = R.id.txtRegYunZhou;
      TextView txtRegYunZhou = ViewBindings.findChildViewById(rootView, id);
      if (txtRegYunZhou == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txtReplyTime;
      TextView txtReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTel;
      TextView txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalTime;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txtUpTime;
      TextView txtUpTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpTime == null) {
        break missingId;
      }

      id = R.id.txtViewFhr;
      TextView txtViewFhr = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFhr == null) {
        break missingId;
      }

      // Last lookup: once it passes, all 43 views are known to be present.
      id = R.id.txtYunChanCi;
      TextView txtYunChanCi = ViewBindings.findChildViewById(rootView, id);
      if (txtYunChanCi == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityRecordViewBinding((ConstraintLayout) rootView, imageView6, imgBack,
          textView15, textView151, textView16, textView161, textView17, textView171, textView18,
          textView181, textView19, textView2, textView21, textView266, textView281, textView341,
          textView381, textView411, textView466, textView9, textView91, txtAge, txtContactTel,
          txtDataNo, txtDoctor, txtDueDate, txtEndTime, txtFetusNum, txtHealthLog, txtName,
          txtNowYunZhou, txtRegDate, txtRegYunZhou, txtReply, txtReplyTime, txtStartTime, txtStatus,
          txtTel, txtTitle, txtTotalTime, txtUpTime, txtViewFhr, txtYunChanCi);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, for
    // example one ending in id/txtTel, so the message names the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a caller gets every view or this exception, so no
    // per-field null checks are needed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
