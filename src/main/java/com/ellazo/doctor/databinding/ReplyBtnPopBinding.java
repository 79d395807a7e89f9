/*
 * Wraps the reply_btn_pop layout. inflate builds the view tree, and bind finds the reply button
 * and pop_layout by id under the root and keeps them in final fields. getRoot hands back the root
 * as a RelativeLayout. If either child is missing, bind throws a NullPointerException that names
 * its resource.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class ReplyBtnPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final LinearLayout popLayout;

  private ReplyBtnPopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReply,
      @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyBtnPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyBtnPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the branch below decides attachment; passing
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.reply_btn_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyBtnPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnReply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root gives a
      // ClassCastException.
      return new ReplyBtnPopBinding((RelativeLayout) rootView, btnReply, popLayout);
    }
    // getResourceName turns the int id into the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
