/*
 * Binds the adapter_recl_fhr_record layout, whose root is a LinearLayout, to typed fields for a
 * Button, two child LinearLayouts, ten TextViews and a View. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a view inflated elsewhere. bind checks
 * each required child by id in a fixed order. It either returns a binding with every field set or
 * throws naming the first absent id. mLinearLayout is the root itself, not a child.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class AdapterReclFhrRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind stores the same object in mLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llbtnMore;

  /**
   * Set from the root by a cast in bind rather than found by id, so no missing-view check covers
   * it.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView txtDataNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoTitle;

  @NonNull
  public final TextView txtReplyTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtYunZhou;

  @NonNull
  public final View viewLine;

  /**
   * Private: only bind calls it, once every view argument has passed its null check.
   */
  private AdapterReclFhrRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnView,
      @NonNull LinearLayout llItemView, @NonNull LinearLayout llbtnMore,
      @NonNull LinearLayout mLinearLayout, @NonNull TextView textView81,
      @NonNull TextView textView82, @NonNull TextView txtDataNo, @NonNull TextView txtName,
      @NonNull TextView txtNoTitle, @NonNull TextView txtReplyTime, @NonNull TextView txtStartTime,
      @NonNull TextView txtStatus, @NonNull TextView txtTotalTime, @NonNull TextView txtYunZhou,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.llItemView = llItemView;
    this.llbtnMore = llbtnMore;
    this.mLinearLayout = mLinearLayout;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.txtDataNo = txtDataNo;
    this.txtName = txtName;
    this.txtNoTitle = txtNoTitle;
    this.txtReplyTime = txtReplyTime;
    this.txtStartTime = txtStartTime;
    this.txtStatus = txtStatus;
    this.txtTotalTime = txtTotalTime;
    this.txtYunZhou = txtYunZhou;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReclFhrRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes give it no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReclFhrRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent, if any, only shapes the LayoutParams until
    // addView runs below.
    View root = inflater.inflate(R.layout.adapter_recl_fhr_record, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent; otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReclFhrRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks run in the order written, and id is set just before each search, so the value left
      // at a break is the failed lookup. If btnView and txtName are both absent, btnView is the
      // one named.
      id = R.id.btnView;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.llItemView;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.llbtnMore;
      LinearLayout llbtnMore = ViewBindings.findChildViewById(rootView, id);
      if (llbtnMore == null) {
        break missingId;
      }

      // This comes after the first three checks. A root that is not a LinearLayout but lacks
      // btnView, llItemView or llbtnMore reports that id; otherwise the ClassCastException arises
      // here.
      LinearLayout mLinearLayout = (LinearLayout) rootView;

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.txtDataNo;
      TextView txtDataNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNoTitle;
      TextView txtNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTitle == null) {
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

      id = R.id.txtTotalTime;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txtYunZhou;
      TextView txtYunZhou = ViewBindings.findChildViewById(rootView, id);
      if (txtYunZhou == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the root is cast once more for the rootView
      // field.
      return new AdapterReclFhrRecordBinding((LinearLayout) rootView, btnView, llItemView,
          llbtnMore, mLinearLayout, textView81, textView82, txtDataNo, txtName, txtNoTitle,
          txtReplyTime, txtStartTime, txtStatus, txtTotalTime, txtYunZhou, viewLine);
    }
    // id is the failed lookup, e.g. com.ellazo.doctor:id/txtName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
