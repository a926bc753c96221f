/*
 * Inflates the personal-info editing screen and binds its first-name, last-name and birthday edit
 * texts, a done image and a progress bar. inflate requires nine IDs, including a back button and
 * three dividers that get no field. It stops at the first missing one with a NullPointerException
 * carrying that ID's resource name. On success the private constructor stores six views, and
 * getView returns the LinearLayout root.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class EditPersonalInfoBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText birthday;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatImageView done;

  /**
   * Holds the ProgressBar with ID pbLoading, passed in as progressBar.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * dividerFirst, dividerSecond and dividerThird come from dividerFirstName, dividerLastName and
   * dividerPersonalInfo respectively. Like ivBack and root, none of them is kept in a field.
   */
  private EditPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull AppCompatEditText birthday, @NonNull AppCompatEditText firstName,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatImageView done,
      @NonNull LinearLayout root, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.firstName = firstName;
    this.lastName = lastName;
    this.done = done;
    this.loading = progressBar;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static EditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching waits for the addView below, which
    // needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order is back button, three dividers, birthday, first name, last name, done, progress
    // bar. A layout without etLastName and ivDone therefore reports etLastName.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.dividerFirstName;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerLastName;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.dividerPersonalInfo;
      View dividerThird = rootView.findViewById(id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      AppCompatEditText birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      AppCompatEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      AppCompatEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after the
      // first eight lookups succeed and before pbLoading is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new EditPersonalInfoBinding((LinearLayout) rootView, ivBack, dividerFirst,
          dividerSecond, dividerThird, birthday, firstName, lastName, done, root, progressBar);
    }
    // For example, a missing etBirthday produces the message with that entry's full
    // package:type/entry name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
