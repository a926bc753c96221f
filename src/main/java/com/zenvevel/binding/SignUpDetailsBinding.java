/*
 * Inflates the second sign-up step, which holds a name field, a birthday field, the newsletter and
 * terms check boxes, a terms label, a sign-up button and a progress bar. inflate looks up each
 * required id in order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it hands every view to the private constructor, which stores all but btnBack and
 * rootContainer. getView returns the root LinearLayout.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;

public final class SignUpDetailsBinding implements ViewProvider {
  private final LinearLayout rootView;

  public final AppCompatButton signUpButton;

  public final CheckBox newsletterCheckBox;

  public final CheckBox termsCheckBox;

  public final AppCompatEditText birthdayEditText;

  public final ClearableEditText nameEditText;

  public final ProgressBar progressBar;

  public final AppCompatTextView termsTextView;

  /**
   * btnBack and rootContainer are received but not kept; rootContainer is the same object as
   * rootView.
   */
  private SignUpDetailsBinding(LinearLayout rootView, AppCompatImageView btnBack,
      AppCompatButton signUpButton, CheckBox newsletterCheckBox, CheckBox termsCheckBox,
      AppCompatEditText birthdayEditText, ClearableEditText nameEditText,
      LinearLayout rootContainer, ProgressBar progressBar, AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
    this.newsletterCheckBox = newsletterCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.birthdayEditText = birthdayEditText;
    this.nameEditText = nameEditText;
    this.progressBar = progressBar;
    this.termsTextView = termsTextView;
  }

  public static SignUpDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added manually, so the returned view is the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The first null lookup breaks out with id still set, so the later ids are never checked and
    // the error names that first id.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnSignUp;
      AppCompatButton signUpButton = root.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }
      id = R.id.cbNewsletter;
      CheckBox newsletterCheckBox = root.findViewById(id);
      if (newsletterCheckBox == null) {
        break missingId;
      }
      id = R.id.cbTerms;
      CheckBox termsCheckBox = root.findViewById(id);
      if (termsCheckBox == null) {
        break missingId;
      }
      id = R.id.etBirthday;
      AppCompatEditText birthdayEditText = root.findViewById(id);
      if (birthdayEditText == null) {
        break missingId;
      }
      id = R.id.etName;
      ClearableEditText nameEditText = root.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }
      // Casting the root fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) root;
      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tvTermsOfUse;
      AppCompatTextView termsTextView = root.findViewById(id);
      if (termsTextView == null) {
        break missingId;
      }

      return new SignUpDetailsBinding((LinearLayout) root, btnBack, signUpButton, newsletterCheckBox,
          termsCheckBox, birthdayEditText, nameEditText, rootContainer, progressBar, termsTextView);
    }
    // If the terms label were absent, the message would end in id/tvTermsOfUse.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getView() {
    return rootView;
  }
}
