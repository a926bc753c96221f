/*
 * Inflates the centered alert dialog layout and binds a do-not-show-again checkbox plus three text
 * views for action, negative and positive. The static inflate does every lookup and fails with a
 * NullPointerException naming the first absent ID. It then passes the found views to the private
 * constructor, which keeps them as public final fields. The LinearLayoutCompat root is reached
 * through getView.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class CenteredAlertDialogBinding implements ViewProvider {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox doNotShowAgain;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView negativeText;

  @NonNull
  public final AppCompatTextView positiveText;

  /**
   * The action, negative and positive arguments land in actionText, negativeText and positiveText.
   * The root argument is the same object as rootView.
   */
  private CenteredAlertDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox doNotShowAgain, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView action, @NonNull AppCompatTextView negative,
      @NonNull AppCompatTextView positive) {
    this.rootView = rootView;
    this.doNotShowAgain = doNotShowAgain;
    this.actionText = action;
    this.negativeText = negative;
    this.positiveText = positive;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static CenteredAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so parent must be non-null whenever
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.widget_centered_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order of checks is cbDoNotShowAgain, then tvCenteredDialogAction, tvNegativeButton and
    // tvPositiveButton. A layout missing both the checkbox and a button text reports only
    // cbDoNotShowAgain.
    missingId: {
      id = R.id.cbDoNotShowAgain;
      CheckBox doNotShowAgain = rootView.findViewById(id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      // The cast sits after the checkbox check. A root that is not a LinearLayoutCompat throws
      // ClassCastException only once the checkbox was found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvCenteredDialogAction;
      AppCompatTextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      AppCompatTextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      AppCompatTextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      return new CenteredAlertDialogBinding((LinearLayoutCompat) rootView, doNotShowAgain, root,
          action, negative, positive);
    }
    // For example, if tvPositiveButton is absent, the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
