/*
 * Inflates the change-password screen and keeps its three password fields, the done image and the
 * loading bar as typed fields. inflate builds the tree, adds it to the parent only on request, and
 * looks up nine views by id in a fixed order. These are the back button, three fields, the done
 * image, the progress bar and three text input layouts. It constructs the binding only if all of
 * them are found. The first missing one stops the search, and inflate throws a
 * NullPointerException naming it. getView returns the LinearLayout root.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etCurrentPassword;

  @NonNull
  public final ClearableEditText etNewPassword;

  @NonNull
  public final ClearableEditText etRepeatPassword;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Gets all looked-up views from inflate but stores only the root, the three ClearableEditText
   * fields, ivDone and pbLoading; the back button and the three TextInputLayouts are not kept.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ClearableEditText etCurrentPassword,
      @NonNull ClearableEditText etNewPassword, @NonNull ClearableEditText etRepeatPassword,
      @NonNull AppCompatImageView ivDone, @NonNull LinearLayout llMain,
      @NonNull ProgressBar pbLoading, @NonNull TextInputLayout tilCurrentPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilRepeatPassword) {
    this.rootView = rootView;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.ivDone = ivDone;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the root's layout params without attaching it; attaching
    // happens only in the addView step.
    View rootView = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      ClearableEditText etCurrentPassword = rootView.findViewById(id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      ClearableEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPassword;
      ClearableEditText etRepeatPassword = rootView.findViewById(id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      // The root is reused as llMain by a cast rather than an id lookup, so a layout whose root is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // The three TextInputLayouts are required just like the fields, so a layout without any one
      // of them makes inflate throw.
      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = rootView.findViewById(id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = rootView.findViewById(id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilRepeatPassword;
      TextInputLayout tilRepeatPassword = rootView.findViewById(id);
      if (tilRepeatPassword == null) {
        break missingId;
      }

      // Only reachable after all nine lookups returned non-null views.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnBack, etCurrentPassword,
          etNewPassword, etRepeatPassword, ivDone, llMain, pbLoading, tilCurrentPassword,
          tilNewPassword, tilRepeatPassword);
    }
    // Uses the id from the failed lookup to build a message such as the name of tilNewPassword
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
