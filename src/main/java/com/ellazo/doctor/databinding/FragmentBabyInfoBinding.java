/*
 * Binds the fragment_baby_info layout, whose root is a NestedScrollView, to twelve ContentLayout
 * fields. inflate loads the layout and hands its root to bind. bind looks up the twelve children
 * by id in a fixed order and constructs the binding only if all are found; otherwise it throws,
 * naming the first missing one. The fields are public and final, so callers read the views
 * directly and a binding never swaps them.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.ContentLayout;

public final class FragmentBabyInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentLayout clBabyBlood;

  @NonNull
  public final ContentLayout clChanci;

  @NonNull
  public final ContentLayout clCost;

  @NonNull
  public final ContentLayout clFatherBlood;

  @NonNull
  public final ContentLayout clHeight;

  @NonNull
  public final ContentLayout clMotherBlood;

  @NonNull
  public final ContentLayout clName;

  @NonNull
  public final ContentLayout clSex;

  @NonNull
  public final ContentLayout clTime;

  @NonNull
  public final ContentLayout clWay;

  @NonNull
  public final ContentLayout clWeight;

  @NonNull
  public final ContentLayout clYunzhou;

  /**
   * Private, so instances come only from bind, which guarantees each argument is a non-null view
   * found in the tree.
   */
  private FragmentBabyInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout clBabyBlood, @NonNull ContentLayout clChanci,
      @NonNull ContentLayout clCost, @NonNull ContentLayout clFatherBlood,
      @NonNull ContentLayout clHeight, @NonNull ContentLayout clMotherBlood,
      @NonNull ContentLayout clName, @NonNull ContentLayout clSex, @NonNull ContentLayout clTime,
      @NonNull ContentLayout clWay, @NonNull ContentLayout clWeight,
      @NonNull ContentLayout clYunzhou) {
    this.rootView = rootView;
    this.clBabyBlood = clBabyBlood;
    this.clChanci = clChanci;
    this.clCost = clCost;
    this.clFatherBlood = clFatherBlood;
    this.clHeight = clHeight;
    this.clMotherBlood = clMotherBlood;
    this.clName = clName;
    this.clSex = clSex;
    this.clTime = clTime;
    this.clWay = clWay;
    this.clWeight = clWeight;
    this.clYunzhou = clYunzhou;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below with addView, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_baby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in a fixed order and stop at the first null. If cl_cost is absent, cl_baby_blood
    // and cl_chanci are found, the third lookup breaks, and the message names cl_cost even if
    // later views are also missing.
    missingId: {
      id = R.id.cl_baby_blood;
      ContentLayout clBabyBlood = ViewBindings.findChildViewById(rootView, id);
      if (clBabyBlood == null) {
        break missingId;
      }

      id = R.id.cl_chanci;
      ContentLayout clChanci = ViewBindings.findChildViewById(rootView, id);
      if (clChanci == null) {
        break missingId;
      }

      id = R.id.cl_cost;
      ContentLayout clCost = ViewBindings.findChildViewById(rootView, id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.cl_father_blood;
      ContentLayout clFatherBlood = ViewBindings.findChildViewById(rootView, id);
      if (clFatherBlood == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ContentLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_mother_blood;
      ContentLayout clMotherBlood = ViewBindings.findChildViewById(rootView, id);
      if (clMotherBlood == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ContentLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ContentLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ContentLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_way;
      ContentLayout clWay = ViewBindings.findChildViewById(rootView, id);
      if (clWay == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ContentLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.cl_yunzhou;
      ContentLayout clYunzhou = ViewBindings.findChildViewById(rootView, id);
      if (clYunzhou == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentBabyInfoBinding((NestedScrollView) rootView, clBabyBlood, clChanci, clCost,
          clFatherBlood, clHeight, clMotherBlood, clName, clSex, clTime, clWay, clWeight, clYunzhou
          );
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
