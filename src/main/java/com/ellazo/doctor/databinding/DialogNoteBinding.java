/*
 * Holds typed references to the dialog_note layout: a RelativeLayout root with title and content
 * TextViews, two Buttons and two LinearLayouts. inflate creates the layout and passes its root to
 * bind, which finds the six children by id in a fixed order and stops at the first one that is
 * absent. The root is cast to RelativeLayout only after every lookup succeeds, so a missing child
 * is reported before a wrong root type is.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class DialogNoteBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final LinearLayout choiceDlgBottomLl;

  public final TextView choiceDlgContentTv;

  public final Button choiceDlgNegaBtn;

  public final Button choiceDlgPosiBtn;

  public final TextView choiceDlgTitleTv;

  public final LinearLayout linearLayout;

  private DialogNoteBinding(RelativeLayout rootView, LinearLayout choiceDlgBottomLl,
      TextView choiceDlgContentTv, Button choiceDlgNegaBtn, Button choiceDlgPosiBtn,
      TextView choiceDlgTitleTv, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.choiceDlgBottomLl = choiceDlgBottomLl;
    this.choiceDlgContentTv = choiceDlgContentTv;
    this.choiceDlgNegaBtn = choiceDlgNegaBtn;
    this.choiceDlgPosiBtn = choiceDlgPosiBtn;
    this.choiceDlgTitleTv = choiceDlgTitleTv;
    this.linearLayout = linearLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; when a parent
    // is given, the root still takes its layout params from it.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.choice_dlg_bottom_ll;
      // Lookups run in this order; rearranging them changes which id is reported when several
      // views are missing, not whether bind fails.
      LinearLayout choiceDlgBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceDlgBottomLl == null) {
        break missingId;
      }

      id = R.id.choice_dlg_content_tv;
      TextView choiceDlgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceDlgContentTv == null) {
        break missingId;
      }

      id = R.id.choice_dlg_nega_btn;
      Button choiceDlgNegaBtn = ViewBindings.findChildViewById(rootView, id);
      if (choiceDlgNegaBtn == null) {
        break missingId;
      }

      id = R.id.choice_dlg_posi_btn;
      Button choiceDlgPosiBtn = ViewBindings.findChildViewById(rootView, id);
      if (choiceDlgPosiBtn == null) {
        break missingId;
      }

      id = R.id.choice_dlg_title_tv;
      TextView choiceDlgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceDlgTitleTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new DialogNoteBinding((RelativeLayout) rootView, choiceDlgBottomLl, choiceDlgContentTv,
          choiceDlgNegaBtn, choiceDlgPosiBtn, choiceDlgTitleTv, linearLayout);
    }
    // getResourceName turns the int id back into its full package:type/entry name. Example: with
    // choice_dlg_nega_btn absent, the exception names that entry even if choice_dlg_posi_btn is
    // missing too, because the lookups after the break never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
