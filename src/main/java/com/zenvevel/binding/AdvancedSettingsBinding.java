/*
 * Inflates the advanced settings layout, checks that each of its required views exists and exposes
 * the ones the settings screen reads or changes as public fields. Construction goes only through
 * inflate. It validates the ids in a fixed order inside a labeled block and throws a
 * NullPointerException naming the first id it cannot find. The finished object holds references
 * into a single inflated view tree, and getView returns the root of that tree.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ScalableEditText;
import com.google.android.material.card.MaterialCardView;

public final class AdvancedSettingsBinding implements ViewProvider {
  /**
   * Root LinearLayout of fragment_advanced_settings, returned by getView.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout backgroundColorLayout;

  public final MaterialCardView colorCard;

  public final ScalableEditText accessTokenEditText;

  public final AppCompatImageView arrowLocaleImage;

  public final LinearLayoutCompat modelAccessSettingsLayout;

  public final ProgressBar loadingProgressBar;

  public final RecyclerView modelAccessRecyclerView;

  public final SwitchCompat uploadZoomSwitch;

  public final AppCompatTextView backgroundColorTextView;

  public final AppCompatTextView currentLocaleTextView;

  /**
   * Keeps the root and a subset of the views; btnBack, localeSettingsLayout and rootContainer
   * arrive here but are not stored in fields.
   */
  private AdvancedSettingsBinding(LinearLayout rootView, AppCompatImageView btnBack,
      ConstraintLayout backgroundColorLayout, ConstraintLayout localeSettingsLayout,
      MaterialCardView colorCard, ScalableEditText accessTokenEditText,
      AppCompatImageView arrowLocaleImage, AppCompatImageView ivDone,
      LinearLayout rootContainer, LinearLayoutCompat modelAccessSettingsLayout,
      ProgressBar loadingProgressBar, RecyclerView modelAccessRecyclerView,
      SwitchCompat uploadZoomSwitch, AppCompatTextView backgroundColorTextView,
      AppCompatTextView currentLocaleTextView) {
    this.rootView = rootView;
    this.backgroundColorLayout = backgroundColorLayout;
    this.colorCard = colorCard;
    this.accessTokenEditText = accessTokenEditText;
    this.arrowLocaleImage = ivDone;
    this.modelAccessSettingsLayout = modelAccessSettingsLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.modelAccessRecyclerView = modelAccessRecyclerView;
    this.uploadZoomSwitch = uploadZoomSwitch;
    this.backgroundColorTextView = backgroundColorTextView;
    this.currentLocaleTextView = currentLocaleTextView;
  }

  /**
   * Returns a binding whose views all belong to the newly inflated tree; when attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  public static AdvancedSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Any break here skips the return and falls through to the exception, with id still holding
    // the id that failed; later ids are not checked.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.clBackgroundColor;
      ConstraintLayout backgroundColorLayout = root.findViewById(id);
      if (backgroundColorLayout == null) {
        break missingId;
      }
      id = R.id.clLocaleSettings;
      ConstraintLayout localeSettingsLayout = root.findViewById(id);
      if (localeSettingsLayout == null) {
        break missingId;
      }
      id = R.id.cvColor;
      MaterialCardView colorCard = root.findViewById(id);
      if (colorCard == null) {
        break missingId;
      }
      id = R.id.etAccessToken;
      ScalableEditText accessTokenEditText = root.findViewById(id);
      if (accessTokenEditText == null) {
        break missingId;
      }
      id = R.id.ivArrowLocale;
      AppCompatImageView arrowLocaleImage = root.findViewById(id);
      if (arrowLocaleImage == null) {
        break missingId;
      }
      id = R.id.ivDone;
      AppCompatImageView doneImage = root.findViewById(id);
      if (doneImage == null) {
        break missingId;
      }
      // Cast of the root itself; a layout whose root is another type fails here with
      // ClassCastException.
      LinearLayout rootContainer = (LinearLayout) root;
      id = R.id.llModelAccessSettings;
      LinearLayoutCompat modelAccessSettingsLayout = root.findViewById(id);
      if (modelAccessSettingsLayout == null) {
        break missingId;
      }
      id = R.id.pbLoading;
      ProgressBar loadingProgressBar = root.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }
      id = R.id.rvModelAccessSettings;
      RecyclerView modelAccessRecyclerView = root.findViewById(id);
      if (modelAccessRecyclerView == null) {
        break missingId;
      }
      id = R.id.switchUploadZoom;
      SwitchCompat uploadZoomSwitch = root.findViewById(id);
      if (uploadZoomSwitch == null) {
        break missingId;
      }
      id = R.id.tvBackgroundColor;
      AppCompatTextView backgroundColorTextView = root.findViewById(id);
      if (backgroundColorTextView == null) {
        break missingId;
      }
      id = R.id.tvCurrentAppLocale;
      AppCompatTextView currentLocaleTextView = root.findViewById(id);
      if (currentLocaleTextView == null) {
        break missingId;
      }

      return new AdvancedSettingsBinding((LinearLayout) root, btnBack, backgroundColorLayout,
          localeSettingsLayout, colorCard, accessTokenEditText, arrowLocaleImage, doneImage,
          rootContainer, modelAccessSettingsLayout, loadingProgressBar, modelAccessRecyclerView,
          uploadZoomSwitch, backgroundColorTextView, currentLocaleTextView);
    }
    // Converts the failing id to its resource name so the error names the view rather than a
    // number; if the upload zoom switch were absent, the message would end in id/switchUploadZoom.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getView() {
    return rootView;
  }
}
