/*
 * Navigates the restore-access success fragment back up when an end-session event arrives, but
 * only when the event's take() yields a non-null value.
 */
package com.zenvevel.threedshot.ui.restoreaccess.success;

import androidx.lifecycle.Observer;

import com.zenvevel.once.OneShot;
import com.zenvevel.ui.base.BaseFragment;

public final class EndSessionObserver implements Observer {
  public final RestoreAccessSuccessFragment fragment;

  @Override
  public final void onChanged(Object value) {
    BaseFragment fragment = this.fragment;
    OneShot event = (OneShot) value;
    // A null from take() skips navigation, so a delivery whose take() returns null leaves the
    // screen where it is.
    if (event.take() != null) {
      fragment.getNavController().navigateUp();
    }
  }

  public EndSessionObserver(RestoreAccessSuccessFragment fragment) {
    this.fragment = fragment;
  }

}
