/*
 * Shows a long snackbar with the resend-email message when the success fragment receives a resend
 * event. It does so only while the fragment still has a view and the event's take() returns
 * non-null.
 */
package com.zenvevel.threedshot.ui.restoreaccess.success;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zenvevel.once.OneShot;
import com.zenvevel.threedshot.R;
import com.google.android.material.snackbar.Snackbar;

public final class ResendEmailSnackbarObserver implements Observer {
  public final RestoreAccessSuccessFragment fragment;

  @Override
  public final void onChanged(Object value) {
    Fragment fragment = this.fragment;
    OneShot event = (OneShot) value;
    View view = fragment.getView();
    // Because && short-circuits, take() is never called while the view is null, so the event is
    // left untaken until a delivery finds a view.
    if (view != null && event.take() != null) {
      Snackbar.make(view, view.getResources().getText(R.string.threedshot_messages_resend_email),
          Snackbar.LENGTH_LONG).show();
    }
  }

  public ResendEmailSnackbarObserver(RestoreAccessSuccessFragment fragment) {
    this.fragment = fragment;
  }

}
