/*
 * Binds the fragment_reply_pregnant layout, rooted in a NestedScrollView, to nine views found by
 * id: five ContentLayouts and four TextViews. inflate builds the tree and hands its root to bind.
 * bind looks up the nine ids in a fixed order and either returns an instance holding all of them
 * or throws, naming the first absent one. The fields are final and set once, so a binding stays
 * tied to the tree it was made from.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.ContentLayout;

public final class FragmentReplyPregnantBinding implements ViewBinding {
  /**
   * The NestedScrollView given to bind; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentLayout clCurrTime;

  @NonNull
  public final ContentLayout clName;

  @NonNull
  public final ContentLayout clPreDate;

  @NonNull
  public final ContentLayout clRegDate;

  @NonNull
  public final ContentLayout clRegYunDate;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPregnancy;

  /**
   * Reached only through bind, once all nine views are known to be non-null.
   */
  private FragmentReplyPregnantBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout clCurrTime, @NonNull ContentLayout clName,
      @NonNull ContentLayout clPreDate, @NonNull ContentLayout clRegDate,
      @NonNull ContentLayout clRegYunDate, @NonNull TextView tvAge, @NonNull TextView tvCount,
      @NonNull TextView tvNum, @NonNull TextView tvPregnancy) {
    this.rootView = rootView;
    this.clCurrTime = clCurrTime;
    this.clName = clName;
    this.clPreDate = clPreDate;
    this.clRegDate = clRegDate;
    this.clRegYunDate = clRegYunDate;
    this.tvAge = tvAge;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvPregnancy = tvPregnancy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; the parent, if
    // any, only informs its layout params.
    View root = inflater.inflate(R.layout.fragment_reply_pregnant, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so on failure id holds the failing view's id. For
   * example, with tv_age missing, five ContentLayouts are found, the sixth lookup breaks out, and
   * tv_count, tv_num and tv_pregnancy are never searched.
   */
  @NonNull
  public static FragmentReplyPregnantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_curr_time;
      ContentLayout clCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (clCurrTime == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ContentLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_pre_date;
      ContentLayout clPreDate = ViewBindings.findChildViewById(rootView, id);
      if (clPreDate == null) {
        break missingId;
      }

      id = R.id.cl_reg_date;
      ContentLayout clRegDate = ViewBindings.findChildViewById(rootView, id);
      if (clRegDate == null) {
        break missingId;
      }

      id = R.id.cl_reg_yun_date;
      ContentLayout clRegYunDate = ViewBindings.findChildViewById(rootView, id);
      if (clRegYunDate == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancy == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new FragmentReplyPregnantBinding((NestedScrollView) rootView, clCurrTime, clName,
          clPreDate, clRegDate, clRegYunDate, tvAge, tvCount, tvNum, tvPregnancy);
    }
    // Turns the failing id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
