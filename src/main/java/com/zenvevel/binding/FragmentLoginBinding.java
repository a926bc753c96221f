/*
 * Inflates the login layout, looks up its required child views by ID and holds them in public
 * final fields for the screen code to use, with the ScrollView root returned by getView. inflate
 * performs every lookup exactly once, in a fixed order. The first view that is not found stops the
 * sequence, and its resource name is reported in a NullPointerException. A binding that is
 * constructed therefore never holds a null view.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;

public final class FragmentLoginBinding implements ViewProvider {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView changeLocaleButton;

  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final AppCompatButton forgotPasswordButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final ClearableEditText passwordInput;

  @NonNull
  public final ClearableEditText usernameInput;

  @NonNull
  public final LinearLayout localeContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView selectedLocaleText;

  @NonNull
  public final AppCompatTextView signUpText;

  /**
   * inflate passes the same ScrollView as both rootView and rootLayout; only rootView is stored
   * and returned by getView.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView changeLocaleButton, @NonNull AppCompatButton facebookButton,
      @NonNull AppCompatButton forgotPasswordButton, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatButton signUpButton, @NonNull ClearableEditText passwordInput,
      @NonNull ClearableEditText usernameInput, @NonNull LinearLayout localeContainer,
      @NonNull ProgressBar progressBar, @NonNull ScrollView rootLayout,
      @NonNull AppCompatTextView selectedLocaleText, @NonNull AppCompatTextView signUpText) {
    this.rootView = rootView;
    this.changeLocaleButton = changeLocaleButton;
    this.facebookButton = facebookButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.localeContainer = localeContainer;
    this.progressBar = progressBar;
    this.selectedLocaleText = selectedLocaleText;
    this.signUpText = signUpText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to the addView call below, so parent only contributes
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed; each step assigns it before calling findViewById.
    int id;
    // Breaking out of this label skips the return and falls through to the exception; the only
    // normal exit from the block is the return.
    missingId: {
      id = R.id.btnChangeLocale;
      AppCompatImageView changeLocaleButton = root.findViewById(id);
      if (changeLocaleButton == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      AppCompatButton facebookButton = root.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      AppCompatButton forgotPasswordButton = root.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton loginButton = root.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton signUpButton = root.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.etPassword;
      ClearableEditText passwordInput = root.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.etUsername;
      ClearableEditText usernameInput = root.findViewById(id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.llChangeLocaleContainer;
      LinearLayout localeContainer = root.findViewById(id);
      if (localeContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is itself the ScrollView, so no lookup is needed. A wrong root type throws
      // ClassCastException here instead of the missing-view exception.
      ScrollView rootLayout = (ScrollView) root;

      id = R.id.tvSelectedLocale;
      AppCompatTextView selectedLocaleText = root.findViewById(id);
      if (selectedLocaleText == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView signUpText = root.findViewById(id);
      if (signUpText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new FragmentLoginBinding(rootLayout, changeLocaleButton, facebookButton,
          forgotPasswordButton, loginButton, signUpButton, passwordInput, usernameInput,
          localeContainer, progressBar, rootLayout, selectedLocaleText, signUpText);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing login
    // button is reported with a name ending in id/btnLogin rather than as a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
