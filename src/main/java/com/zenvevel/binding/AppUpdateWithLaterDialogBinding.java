/*
 * Inflates the two-button update dialog layout and binds its later and update buttons with the
 * LinearLayout root. inflate looks up each required view in turn and throws on the first one
 * missing, so a constructed binding never has a null field. getView returns the root for display.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class AppUpdateWithLaterDialogBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton later;

  @NonNull
  public final AppCompatButton update;

  private AppUpdateWithLaterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton later, @NonNull AppCompatButton update, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.later = later;
    this.update = update;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static AppUpdateWithLaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.widget_app_update_with_later_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order. If both buttons are absent, the error names btnLater, because
    // it is checked first.
    missingId: {
      id = R.id.btnLater;
      AppCompatButton later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout fails here with
      // a ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new AppUpdateWithLaterDialogBinding((LinearLayout) rootView, later, update, root);
    }
    // id still holds the ID whose lookup returned null, so the message names that entry and not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
