/*
 * Binds the activity_data_reply layout, whose root is a StatusLayout, to typed fields. inflate
 * builds the view tree and hands it to bind, which resolves eleven views by id plus the root
 * itself. bind then builds the holder, or throws naming the first missing id. Two of the fields
 * are ViewStub placeholders rather than inflated content, so callers inflate those later through
 * these fields.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.NestedViewPager;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDataReplyBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final AlphaImageView ivToolClose;

  @NonNull
  public final SlidingTabLayout slideTab;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvToolTitle;

  /**
   * Holds the ViewStub itself. Once it is inflated, the stub is replaced in the layout, and this
   * field keeps pointing at the detached stub rather than at the inflated view.
   */
  @NonNull
  public final ViewStub vReplayContent;

  /**
   * Same rule as vReplayContent: inflate it at most once. After inflation the stub has no parent,
   * so a second inflate call on it fails.
   */
  @NonNull
  public final ViewStub vReplayInput;

  @NonNull
  public final NestedViewPager vpInfo;

  @NonNull
  public final XCollapsingToolbarLayout xtoolBar;

  private ActivityDataReplyBinding(@NonNull StatusLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clContainer, @NonNull AlphaImageView ivToolClose,
      @NonNull SlidingTabLayout slideTab, @NonNull StatusLayout statusLayout,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView tvRightTitle,
      @NonNull AppCompatTextView tvToolTitle, @NonNull ViewStub vReplayContent,
      @NonNull ViewStub vReplayInput, @NonNull NestedViewPager vpInfo,
      @NonNull XCollapsingToolbarLayout xtoolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContainer = clContainer;
    this.ivToolClose = ivToolClose;
    this.slideTab = slideTab;
    this.statusLayout = statusLayout;
    this.toolBar = toolBar;
    this.tvRightTitle = tvRightTitle;
    this.tvToolTitle = tvToolTitle;
    this.vReplayContent = vReplayContent;
    this.vReplayInput = vReplayInput;
    this.vpInfo = vpInfo;
    this.xtoolBar = xtoolBar;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_data_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so a break leaves it on the first missing view. For
    // example, with slide_tab absent, the lookups of app_bar, cl_container and iv_tool_close
    // succeed and the error names slide_tab.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_tool_close;
      AlphaImageView ivToolClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolClose == null) {
        break missingId;
      }

      id = R.id.slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      // The root doubles as the status layout. This cast is not a lookup, so it changes no id; a
      // root of another type fails here with ClassCastException rather than with the missing-view
      // error.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      AppCompatTextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.v_replay_content;
      ViewStub vReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (vReplayContent == null) {
        break missingId;
      }

      id = R.id.v_replay_input;
      ViewStub vReplayInput = ViewBindings.findChildViewById(rootView, id);
      if (vReplayInput == null) {
        break missingId;
      }

      id = R.id.vp_info;
      NestedViewPager vpInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpInfo == null) {
        break missingId;
      }

      id = R.id.xtool_bar;
      XCollapsingToolbarLayout xtoolBar = ViewBindings.findChildViewById(rootView, id);
      if (xtoolBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; rootView and statusLayout are the same
      // object.
      return new ActivityDataReplyBinding((StatusLayout) rootView, appBar, clContainer, ivToolClose,
          slideTab, statusLayout, toolBar, tvRightTitle, tvToolTitle, vReplayContent, vReplayInput,
          vpInfo, xtoolBar);
    }
    // Maps the last stored id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
