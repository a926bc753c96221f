/*
 * Inflates the sign-up form, verifies each required view and exposes the continue button, four
 * text fields and the progress bar. inflate runs the id checks in order, wraps the view with id
 * include through FrameBinding.bind and passes everything to the private constructor. The
 * constructor keeps only those fields plus the root. A missing id ends in a NullPointerException
 * naming it, and getView returns the root LinearLayout.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;

public final class SignUpBinding implements ViewProvider {
  private final LinearLayout rootView;

  public final AppCompatButton continueButton;

  public final ClearableEditText emailEditText;

  public final ClearableEditText passwordEditText;

  public final ClearableEditText repeatPasswordEditText;

  public final ClearableEditText usernameEditText;

  public final ProgressBar progressBar;

  /**
   * btnBack, button6, the FrameBinding for include and rootContainer are accepted but not stored.
   */
  private SignUpBinding(LinearLayout rootView, AppCompatImageView btnBack,
      AppCompatButton continueButton, AppCompatButton button6, ClearableEditText emailEditText,
      ClearableEditText passwordEditText, ClearableEditText repeatPasswordEditText,
      ClearableEditText usernameEditText, FrameBinding include, LinearLayout rootContainer,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.usernameEditText = usernameEditText;
    this.progressBar = progressBar;
  }

  public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each break skips the return and reaches the exception with id holding the failed id.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      AppCompatButton continueButton = root.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.button6;
      AppCompatButton button6 = root.findViewById(id);
      if (button6 == null) {
        break missingId;
      }
      id = R.id.etEmail;
      ClearableEditText emailEditText = root.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }
      id = R.id.etPassword;
      ClearableEditText passwordEditText = root.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }
      id = R.id.etRepeatPassword;
      ClearableEditText repeatPasswordEditText = root.findViewById(id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }
      id = R.id.etUsername;
      ClearableEditText usernameEditText = root.findViewById(id);
      if (usernameEditText == null) {
        break missingId;
      }
      // The include lookup must succeed before FrameBinding.bind runs on it; the result of bind is
      // passed to the constructor.
      id = R.id.include;
      View include = root.findViewById(id);
      if (include == null) {
        break missingId;
      }
      FrameBinding binding_include = FrameBinding.bind(include);
      // Casting the root fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) root;
      id = R.id.pbSignUp;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new SignUpBinding((LinearLayout) root, btnBack, continueButton, button6, emailEditText,
          passwordEditText, repeatPasswordEditText, usernameEditText, binding_include, rootContainer,
          progressBar);
    }
    // If the repeat password field were absent, the message would end in id/etRepeatPassword.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getView() {
    return rootView;
  }
}
