/*
 * Inflates the account screen layout and gathers its views into one holder, so callers reach them
 * through typed public fields instead of repeated lookups. The static inflate method is the only
 * way to build an instance. It inflates the layout, optionally attaches it to a parent, then looks
 * up each required id in a fixed order and throws as soon as one is absent. The private
 * constructor keeps the root and the views the screen code works with, and getView hands back that
 * root to anything using the ViewProvider interface.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.accountcover.AccountCover;
import com.zenvevel.threedshot.uicomponents.profileimage.ProfileImage;
import com.google.android.material.textfield.TextInputLayout;

public final class AccountBinding implements ViewProvider {
  /**
   * Root of the inflated layout; it is the same object as the rootContainer passed to the
   * constructor and is what getView returns.
   */
  private final LinearLayout rootView;

  public final AppCompatButton advancedSettingsButton;

  public final AppCompatButton changePasswordButton;

  public final AppCompatButton logoutButton;

  public final AppCompatButton openInWebButton;

  public final AppCompatButton personalInformationButton;

  public final AppCompatEditText bioEditText;

  public final AppCompatEditText nameEditText;

  public final AppCompatEditText websiteEditText;

  public final AppCompatImageView cancelImage;

  public final AppCompatImageView doneImage;

  public final ProfileImage userImage;

  public final ProgressBar loadingProgressBar;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView linkTextView;

  public final AppCompatTextView versionTextView;

  public final AccountCover userCover;

  /**
   * Receives every view inflate found but stores only the root and the views exposed as fields;
   * the three dividers, rootContainer and bioInputLayout are not kept.
   */
  private AccountBinding(LinearLayout rootView, AppCompatButton advancedSettingsButton,
      AppCompatButton changePasswordButton, AppCompatButton logoutButton,
      AppCompatButton openInWebButton, AppCompatButton personalInformationButton,
      View dividerAccountInfo, View dividerName, View dividerWebSite,
      AppCompatEditText bioEditText, AppCompatEditText nameEditText,
      AppCompatEditText websiteEditText, AppCompatImageView cancelImage,
      AppCompatImageView doneImage, ProfileImage userImage, LinearLayout rootContainer,
      ProgressBar loadingProgressBar, SwipeRefreshLayout refreshLayout, TextInputLayout bioInputLayout,
      AppCompatTextView linkTextView, AppCompatTextView versionTextView, AccountCover userCover) {
    this.rootView = rootView;
    this.advancedSettingsButton = advancedSettingsButton;
    this.changePasswordButton = changePasswordButton;
    this.logoutButton = logoutButton;
    this.openInWebButton = openInWebButton;
    this.personalInformationButton = personalInformationButton;
    this.bioEditText = bioEditText;
    this.nameEditText = nameEditText;
    this.websiteEditText = websiteEditText;
    this.cancelImage = cancelImage;
    this.doneImage = doneImage;
    this.userImage = userImage;
    this.loadingProgressBar = loadingProgressBar;
    this.refreshLayout = refreshLayout;
    this.linkTextView = linkTextView;
    this.versionTextView = versionTextView;
    this.userCover = userCover;
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it; with
   * false, a parent can still be passed so the inflater can build layout parameters for the root.
   */
  public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view as
    // the layout root itself rather than the parent, which the LinearLayout casts below rely on.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so when the labeled block is left by break it still names the
    // view that was not found.
    int id;
    // Each break exits this block and skips the return, landing on the exception code below;
    // lookups run in order, so only the first missing id is reported.
    missingId: {
      id = R.id.btnAdvancedSettings;
      // findViewById casts to the declared type, so a view with this id but an unrelated class
      // fails with ClassCastException instead of reaching the null check.
      AppCompatButton advancedSettingsButton = root.findViewById(id);
      if (advancedSettingsButton == null) {
        break missingId;
      }
      id = R.id.btnChangePassword;
      AppCompatButton changePasswordButton = root.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }
      id = R.id.btnLogout;
      AppCompatButton logoutButton = root.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }
      id = R.id.btnOpenInWeb;
      AppCompatButton openInWebButton = root.findViewById(id);
      if (openInWebButton == null) {
        break missingId;
      }
      id = R.id.btnPersonalInformation;
      AppCompatButton personalInformationButton = root.findViewById(id);
      if (personalInformationButton == null) {
        break missingId;
      }
      id = R.id.dividerAccountInfo;
      View dividerAccountInfo = root.findViewById(id);
      if (dividerAccountInfo == null) {
        break missingId;
      }
      id = R.id.dividerName;
      View dividerName = root.findViewById(id);
      if (dividerName == null) {
        break missingId;
      }
      id = R.id.dividerWebSite;
      View dividerWebSite = root.findViewById(id);
      if (dividerWebSite == null) {
        break missingId;
      }
      id = R.id.etBio;
      AppCompatEditText bioEditText = root.findViewById(id);
      if (bioEditText == null) {
        break missingId;
      }
      id = R.id.etName;
      AppCompatEditText nameEditText = root.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }
      id = R.id.etWebSite;
      AppCompatEditText websiteEditText = root.findViewById(id);
      if (websiteEditText == null) {
        break missingId;
      }
      id = R.id.ivCancel;
      AppCompatImageView cancelImage = root.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }
      id = R.id.ivDone;
      AppCompatImageView doneImage = root.findViewById(id);
      if (doneImage == null) {
        break missingId;
      }
      id = R.id.ivUserImage;
      ProfileImage userImage = root.findViewById(id);
      if (userImage == null) {
        break missingId;
      }
      // Direct cast of the root; if the layout root is not a LinearLayout this throws
      // ClassCastException before the remaining lookups run.
      LinearLayout rootContainer = (LinearLayout) root;
      id = R.id.pbLoading;
      ProgressBar loadingProgressBar = root.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = root.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.tilBio;
      TextInputLayout tilBio = root.findViewById(id);
      if (tilBio == null) {
        break missingId;
      }
      id = R.id.tvLink;
      AppCompatTextView linkTextView = root.findViewById(id);
      if (linkTextView == null) {
        break missingId;
      }
      id = R.id.tvVersion;
      AppCompatTextView versionTextView = root.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }
      id = R.id.vUserCover;
      AccountCover userCover = root.findViewById(id);
      if (userCover == null) {
        break missingId;
      }

      return new AccountBinding((LinearLayout) root, advancedSettingsButton, changePasswordButton,
          logoutButton, openInWebButton, personalInformationButton, dividerAccountInfo, dividerName,
          dividerWebSite, bioEditText, nameEditText, websiteEditText, cancelImage, doneImage,
          userImage, rootContainer, loadingProgressBar, refreshLayout, tilBio, linkTextView,
          versionTextView, userCover);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; if btnLogout
    // were absent, the message would end in id/btnLogout.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getView() {
    // Returns the root stored at construction, the same view on every call.
    return rootView;
  }
}
