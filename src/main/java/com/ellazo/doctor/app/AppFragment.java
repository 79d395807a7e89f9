/*
 * Base fragment that forwards loading-dialog requests to its hosting activity. Each dialog method
 * fetches the attached activity and returns early, or returns false, when none is attached.
 * Otherwise it delegates the same call unchanged, so the dialog belongs to the activity and not to
 * the fragment.
 */
package com.ellazo.doctor.app;

import androidx.viewbinding.ViewBinding;

import com.ellazo.base.BaseFragment;
import com.ellazo.doctor.action.ToastAction;

public abstract class AppFragment<A extends AppActivity, VB extends ViewBinding> extends BaseFragment<A, VB>
    implements ToastAction {

  public boolean isShowDialog() {
    AppActivity activity = (AppActivity) getAttachActivity();
    // A detached fragment reports that no dialog is showing instead of failing on a null activity.
    if (activity == null) {
      return false;
    }
    return activity.isShowDialog();
  }

  public void showDialog() {
    AppActivity activity = getAttachActivity();
    // Without an attached activity the request is dropped silently, so calling this after detach
    // has no effect.
    if (activity == null) {
      return;
    }
    activity.showDialog();
  }

  public void showDialogWithMsg(String msg) {
    AppActivity activity = getAttachActivity();
    if (activity == null) {
      return;
    }
    activity.showDialogWithMsg(msg);
  }

  public void hideDialog() {
    AppActivity activity = getAttachActivity();
    if (activity == null) {
      return;
    }
    activity.hideDialog();
  }

  public void hideDialogDelay() {
    AppActivity activity = getAttachActivity();
    if (activity == null) {
      return;
    }
    activity.hideDialogDelay();
  }

}
