/*
 * Binds the views of the activity_setting layout to typed fields under a LinearLayout root: three
 * SettingBar rows, the ShapeTextView stvLogout and the TitleBar tbTop. The inflate overloads
 * produce the view tree and pass it to bind. bind looks up the five children in order and either
 * returns a fully populated binding or throws, naming the first missing id.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.SettingBar;
import com.ellazo.doctor.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbSettingHost;

  @NonNull
  public final SettingBar sbSettingPolicy;

  @NonNull
  public final SettingBar sbSettingVersion;

  @NonNull
  public final ShapeTextView stvLogout;

  @NonNull
  public final TitleBar tbTop;

  /**
   * Private, so only bind creates instances, and only after all five lookups returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbSettingHost,
      @NonNull SettingBar sbSettingPolicy, @NonNull SettingBar sbSettingVersion,
      @NonNull ShapeTextView stvLogout, @NonNull TitleBar tbTop) {
    this.rootView = rootView;
    this.sbSettingHost = sbSettingHost;
    this.sbSettingPolicy = sbSettingPolicy;
    this.sbSettingVersion = sbSettingVersion;
    this.stvLogout = stvLogout;
    this.tbTop = tbTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the layout root is returned; addView attaches it
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id naming that view; reaching the return means
    // all five were found.
    missingId: {
      id = R.id.sb_setting_host;
      SettingBar sbSettingHost = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingHost == null) {
        break missingId;
      }

      id = R.id.sb_setting_policy;
      SettingBar sbSettingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingPolicy == null) {
        break missingId;
      }

      id = R.id.sb_setting_version;
      SettingBar sbSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingVersion == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeTextView stvLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      id = R.id.tb_top;
      TitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, sbSettingHost, sbSettingPolicy,
          sbSettingVersion, stvLogout, tbTop);
    }
    // Example: if only tb_top is absent, the four lookups before it succeed, id ends as
    // R.id.tb_top, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
