/*
 * Inflates the update dialog layout, optionally adds it to a parent, and requires a btnUpdate
 * button inside it. It exposes that button and the LinearLayout root. The constructor is private,
 * so the static inflate is the only way to get an instance.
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

public final class AppUpdateDialogBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton update;

  private AppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton update,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.update = update;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false still lets the inflater build layout params from
    // the parent. Attaching happens only through the addView below, so attachToParent true with a
    // null parent throws there.
    View rootView = inflater.inflate(R.layout.widget_app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new AppUpdateDialogBinding((LinearLayout) rootView, update, root);
    }
    // This is reached only by breaking out of the block. getResourceName turns the numeric id into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
