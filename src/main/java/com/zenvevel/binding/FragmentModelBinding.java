/*
 * Inflates the model-viewing fragment layout, checks that seven views exist by ID and exposes five
 * of them as public fields around a ModelView. The ConstraintLayout root comes back from getView.
 * The lookups run in a fixed order, and the first missing view throws a NullPointerException that
 * names its resource. Inflation therefore also fails if the back button or the toolbar is absent,
 * even though the binding keeps no field for either.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.common.entity.ModelView;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.recordreview.RecordReviewButton;

public final class FragmentModelBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView optionsButton;

  @NonNull
  public final ModelView modelView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecordReviewButton recordButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The constructor receives backButton, rootLayout and toolbarLayout along with the other views
   * but assigns only the root and the five public views.
   */
  private FragmentModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView optionsButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ModelView modelView,
      @NonNull ProgressBar progressBar, @NonNull RecordReviewButton recordButton,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.optionsButton = optionsButton;
    this.modelView = modelView;
    this.progressBar = progressBar;
    this.recordButton = recordButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      // This lookup is the first in the sequence, so a layout missing btnBack fails before any
      // other ID is checked.
      id = R.id.btnBack;
      AppCompatImageView backButton = root.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      AppCompatImageView optionsButton = root.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      // The cast comes after the first two lookups; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.modelView;
      ModelView modelView = root.findViewById(id);
      if (modelView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID is recordView, but the result is held as a RecordReviewButton in recordButton.
      id = R.id.recordView;
      RecordReviewButton recordButton = root.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tbModel;
      ConstraintLayout toolbarLayout = root.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = root.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout is passed as both the rootView argument and the separate rootLayout argument.
      return new FragmentModelBinding(rootLayout, backButton, optionsButton,
          rootLayout, modelView, progressBar, recordButton, toolbarLayout, titleText);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
