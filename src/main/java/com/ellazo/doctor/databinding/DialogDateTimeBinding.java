/*
 * Holds typed references to the views of the dialog_date_time layout, whose root is a CardView
 * holding six RecyclerViews and two ShapeTextView buttons. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each required child by id, in a fixed order,
 * and builds the holder through the private constructor. bind can also be called directly on a
 * view inflated elsewhere. Every field is final and set once, so the holder always points at the
 * same views of one inflated hierarchy.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogDateTimeBinding implements ViewBinding {

  private final CardView rootView;

  /**
   * Same object as the root: bind casts the root view itself rather than searching for this view
   * by id.
   */
  public final CardView cardUpdate;

  public final RecyclerView rvDateDay;

  public final RecyclerView rvDateHour;

  public final RecyclerView rvDateMin;

  public final RecyclerView rvDateMonth;

  public final RecyclerView rvDateSecond;

  public final RecyclerView rvDateYear;

  public final ShapeTextView tvUiCancel;

  public final ShapeTextView tvUiConfirm;

  private DialogDateTimeBinding(CardView rootView, CardView cardUpdate, RecyclerView rvDateDay,
      RecyclerView rvDateHour, RecyclerView rvDateMin, RecyclerView rvDateMonth,
      RecyclerView rvDateSecond, RecyclerView rvDateYear, ShapeTextView tvUiCancel,
      ShapeTextView tvUiConfirm) {
    this.rootView = rootView;
    this.cardUpdate = cardUpdate;
    this.rvDateDay = rvDateDay;
    this.rvDateHour = rvDateHour;
    this.rvDateMin = rvDateMin;
    this.rvDateMonth = rvDateMonth;
    this.rvDateSecond = rvDateSecond;
    this.rvDateYear = rvDateYear;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching, when asked, is done by hand below. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a CardView; unlike the fields below,
      // cardUpdate is not looked up by id.
      CardView cardUpdate = (CardView) rootView;

      id = R.id.rv_date_day;
      // findChildViewById searches only beneath the root, never the root itself, and returns null
      // when the root is not a ViewGroup.
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_hour;
      RecyclerView rvDateHour = ViewBindings.findChildViewById(rootView, id);
      if (rvDateHour == null) {
        break missingId;
      }

      id = R.id.rv_date_min;
      RecyclerView rvDateMin = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMin == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_second;
      RecyclerView rvDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSecond == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      ShapeTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      ShapeTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      return new DialogDateTimeBinding((CardView) rootView, cardUpdate, rvDateDay, rvDateHour,
          rvDateMin, rvDateMonth, rvDateSecond, rvDateYear, tvUiCancel, tvUiConfirm);
    }
    // Example: if rv_date_hour is absent, id still holds R.id.rv_date_hour at the break, so the
    // message names that view and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
