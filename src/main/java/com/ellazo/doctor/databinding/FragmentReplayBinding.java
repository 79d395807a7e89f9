/*
 * Binds the fragment_replay layout, rooted in a FrameLayout, to five child views found by id.
 * inflate builds the view tree and hands the root to bind. bind returns an instance only when all
 * five views exist; otherwise it throws with the name of the first missing id.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentReplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBtnSearch;

  @NonNull
  public final RecyclerView reclFhrDataList;

  @NonNull
  public final RecyclerView reclWaitDataList;

  @NonNull
  public final TabLayout tabTablayout;

  @NonNull
  public final TextView txtYunZhou;

  /**
   * Called only from bind, with views already checked for null.
   */
  private FragmentReplayBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBtnSearch,
      @NonNull RecyclerView reclFhrDataList, @NonNull RecyclerView reclWaitDataList,
      @NonNull TabLayout tabTablayout, @NonNull TextView txtYunZhou) {
    this.rootView = rootView;
    this.imgBtnSearch = imgBtnSearch;
    this.reclFhrDataList = reclFhrDataList;
    this.reclWaitDataList = reclWaitDataList;
    this.tabTablayout = tabTablayout;
    this.txtYunZhou = txtYunZhou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes produce no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Passing false keeps it
    // from attaching and makes it return the layout root.
    View root = inflater.inflate(R.layout.fragment_replay, parent, false);
    if (attachToParent) {
      // Callers asking to attach must supply a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imgBtnSearch, reclFhrDataList, reclWaitDataList, tab_tablayout and txtYunZhou in that
   * order. Each id is looked up in the tree below rootView, and the first one that returns null
   * ends the search.
   */
  @NonNull
  public static FragmentReplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBtnSearch;
      ImageView imgBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSearch == null) {
        break missingId;
      }

      id = R.id.reclFhrDataList;
      RecyclerView reclFhrDataList = ViewBindings.findChildViewById(rootView, id);
      if (reclFhrDataList == null) {
        break missingId;
      }

      id = R.id.reclWaitDataList;
      RecyclerView reclWaitDataList = ViewBindings.findChildViewById(rootView, id);
      if (reclWaitDataList == null) {
        break missingId;
      }

      // The resource id here is tab_tablayout while the field is tabTablayout. The resource name,
      // not the field name, is what appears in a missing-view message.
      id = R.id.tab_tablayout;
      TabLayout tabTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTablayout == null) {
        break missingId;
      }

      id = R.id.txtYunZhou;
      TextView txtYunZhou = ViewBindings.findChildViewById(rootView, id);
      if (txtYunZhou == null) {
        break missingId;
      }

      return new FragmentReplayBinding((FrameLayout) rootView, imgBtnSearch, reclFhrDataList,
          reclWaitDataList, tabTablayout, txtYunZhou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
