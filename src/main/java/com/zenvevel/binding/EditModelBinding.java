/*
 * Inflates the edit-model screen and binds its form views: name and SKU fields, a save image, a
 * progress bar, a RecyclerView, rotation-mode and background-colour rows, and autorotate time
 * controls built around ZenvevelSeekbar. inflate checks nineteen IDs in a fixed order and throws
 * on the first one missing. It then hands every found view to the private constructor, which keeps
 * fourteen of them as public final fields. getView returns the LinearLayout root.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;
import com.google.android.material.card.MaterialCardView;

public final class EditModelBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID clRotationMode, not clAutorotateTime. clAutorotateTime is looked up in
   * inflate but kept in no field.
   */
  @NonNull
  public final ConstraintLayout autorotateRow;

  /**
   * Holds the row with ID clBackgroundColor.
   */
  @NonNull
  public final ConstraintLayout backgroundColorRow;

  /**
   * Holds the MaterialCardView with ID cvColor.
   */
  @NonNull
  public final MaterialCardView colorCard;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText sku;

  @NonNull
  public final AppCompatImageView save;

  /**
   * Holds the ProgressBar with ID pbLoading.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the RecyclerView with ID rvModelAccessSettings.
   */
  @NonNull
  public final RecyclerView accessList;

  /**
   * Holds sbAutorotateTime. That layout entry must be a ZenvevelSeekbar, or the assignment in
   * inflate throws ClassCastException.
   */
  @NonNull
  public final ZenvevelSeekbar autorotateSeekbar;

  /**
   * Holds the FrameLayout with ID taAutorotateTime.
   */
  @NonNull
  public final FrameLayout autorotateTimeArea;

  @NonNull
  public final AppCompatTextView autorotateTimeText;

  @NonNull
  public final AppCompatTextView tvBackgroundColor;

  @NonNull
  public final AppCompatTextView tvRotationMode;

  @NonNull
  public final AppCompatTextView tvRotationModeLabel;

  /**
   * The constructor maps cvBackgroundColor to colorCard, progressBar to loading,
   * rvModelAccessSettings to accessList and autorotateTimeSeekBar to autorotateSeekbar. ivBack,
   * autorotateTime, both dividers, ivArrowRotation and root arrive without a matching field.
   */
  private EditModelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout autorotateTime, @NonNull ConstraintLayout autorotateRow,
      @NonNull ConstraintLayout backgroundColorRow, @NonNull MaterialCardView cvBackgroundColor,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull AppCompatEditText name,
      @NonNull AppCompatEditText sku, @NonNull AppCompatImageView ivArrowRotation,
      @NonNull AppCompatImageView save, @NonNull LinearLayout root,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvModelAccessSettings,
      @NonNull ZenvevelSeekbar autorotateTimeSeekBar, @NonNull FrameLayout autorotateTimeArea,
      @NonNull AppCompatTextView autorotateTimeText,
      @NonNull AppCompatTextView tvBackgroundColor, @NonNull AppCompatTextView tvRotationMode,
      @NonNull AppCompatTextView tvRotationModeLabel) {
    this.rootView = rootView;
    this.autorotateRow = autorotateRow;
    this.backgroundColorRow = backgroundColorRow;
    this.colorCard = cvBackgroundColor;
    this.name = name;
    this.sku = sku;
    this.save = save;
    this.loading = progressBar;
    this.accessList = rvModelAccessSettings;
    this.autorotateSeekbar = autorotateTimeSeekBar;
    this.autorotateTimeArea = autorotateTimeArea;
    this.autorotateTimeText = autorotateTimeText;
    this.tvBackgroundColor = tvBackgroundColor;
    this.tvRotationMode = tvRotationMode;
    this.tvRotationModeLabel = tvRotationModeLabel;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static EditModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the inflated root correct layout params while attachToRoot false
    // defers attaching to addView. Passing attachToParent true with a null parent throws at
    // addView.
    View rootView = inflater.inflate(R.layout.fragment_edit_model, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checks follow the declaration order below, so a layout lacking both etSku and pbLoading
    // reports etSku, which is checked earlier.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.clAutorotateTime;
      ConstraintLayout autorotateTime = rootView.findViewById(id);
      if (autorotateTime == null) {
        break missingId;
      }

      id = R.id.clBackgroundColor;
      ConstraintLayout backgroundColorRow = rootView.findViewById(id);
      if (backgroundColorRow == null) {
        break missingId;
      }

      id = R.id.clRotationMode;
      ConstraintLayout autorotateRow = rootView.findViewById(id);
      if (autorotateRow == null) {
        break missingId;
      }

      id = R.id.cvColor;
      MaterialCardView cvBackgroundColor = rootView.findViewById(id);
      if (cvBackgroundColor == null) {
        break missingId;
      }

      // dividerSettings and dividerSku must exist in the layout, though inflate only checks that
      // they are present.
      id = R.id.dividerSettings;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSku;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.etSku;
      AppCompatEditText sku = rootView.findViewById(id);
      if (sku == null) {
        break missingId;
      }

      // The arrow image must be present for inflate to succeed, even though no field holds it.
      id = R.id.ivArrowRotationMode;
      AppCompatImageView ivArrowRotationMode = rootView.findViewById(id);
      if (ivArrowRotationMode == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast comes between the ivSave and pbLoading checks. A missing earlier ID is reported
      // normally, but a non-LinearLayout root throws ClassCastException before the later lookups
      // run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvModelAccessSettings;
      RecyclerView rvModelAccessSettings = rootView.findViewById(id);
      if (rvModelAccessSettings == null) {
        break missingId;
      }

      id = R.id.sbAutorotateTime;
      ZenvevelSeekbar autorotateTimeSeekBar = rootView.findViewById(id);
      if (autorotateTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.taAutorotateTime;
      FrameLayout autorotateTimeArea = rootView.findViewById(id);
      if (autorotateTimeArea == null) {
        break missingId;
      }

      id = R.id.tvAutorotateTime;
      AppCompatTextView autorotateTimeText = rootView.findViewById(id);
      if (autorotateTimeText == null) {
        break missingId;
      }

      id = R.id.tvBackgroundColor;
      AppCompatTextView tvBackgroundColor = rootView.findViewById(id);
      if (tvBackgroundColor == null) {
        break missingId;
      }

      id = R.id.tvRotationMode;
      AppCompatTextView tvRotationMode = rootView.findViewById(id);
      if (tvRotationMode == null) {
        break missingId;
      }

      id = R.id.tvRotationModeLabel;
      AppCompatTextView tvRotationModeLabel = rootView.findViewById(id);
      if (tvRotationModeLabel == null) {
        break missingId;
      }

      return new EditModelBinding((LinearLayout) rootView, ivBack, autorotateTime, autorotateRow,
          backgroundColorRow, cvBackgroundColor, dividerFirst, dividerSecond, name, sku,
          ivArrowRotationMode, save, root, progressBar, rvModelAccessSettings, autorotateTimeSeekBar,
          autorotateTimeArea, autorotateTimeText, tvBackgroundColor, tvRotationMode,
          tvRotationModeLabel);
    }
    // id holds whichever of the nineteen IDs broke out of the block. Its resource name makes the
    // failing layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
