/*
 * Inflates the create-video dialog layout and binds nine required child views: buttons, duration
 * and repeat seekbars with their labels, a watermark switch with its description, and a model
 * preview. The ConstraintLayout root comes back from getView. inflate checks the IDs in a fixed
 * order; the first one missing throws a NullPointerException naming that resource, so a
 * constructed binding has every public field set.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;

public final class WidgetCreateVideoDialogBinding implements ViewProvider {
  /**
   * The fully qualified name refers to the same ConstraintLayout class as the import.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ZenvevelSeekbar durationSeekbar;

  @NonNull
  public final ZenvevelSeekbar repeatsSeekbar;

  @NonNull
  public final SwitchCompat watermarkSwitch;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView repeatsText;

  @NonNull
  public final AppCompatTextView switchDescriptionText;

  @NonNull
  public final ModelPreviewView modelPreview;

  /**
   * The parameter order follows the lookup order in inflate, which is why rootLayout sits between
   * createButton and closeButton; rootLayout is not stored.
   */
  private WidgetCreateVideoDialogBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull AppCompatButton createButton, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView closeButton, @NonNull ZenvevelSeekbar durationSeekbar,
      @NonNull ZenvevelSeekbar repeatsSeekbar, @NonNull SwitchCompat watermarkSwitch,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView repeatsText,
      @NonNull AppCompatTextView switchDescriptionText, @NonNull ModelPreviewView modelPreview) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.closeButton = closeButton;
    this.durationSeekbar = durationSeekbar;
    this.repeatsSeekbar = repeatsSeekbar;
    this.watermarkSwitch = watermarkSwitch;
    this.durationText = durationText;
    this.repeatsText = repeatsText;
    this.switchDescriptionText = switchDescriptionText;
    this.modelPreview = modelPreview;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static WidgetCreateVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_create_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.btnCreate;
      AppCompatButton createButton = root.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      // The root is cast after the btnCreate lookup. A non-ConstraintLayout root throws
      // ClassCastException here, after a missing btnCreate would already have been reported.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      // The view with ID ivCancel is stored as closeButton.
      id = R.id.ivCancel;
      AppCompatImageView closeButton = root.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sbDuration;
      ZenvevelSeekbar durationSeekbar = root.findViewById(id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.sbRepeats;
      ZenvevelSeekbar repeatsSeekbar = root.findViewById(id);
      if (repeatsSeekbar == null) {
        break missingId;
      }

      // The view with ID switchIsWatermarkEnabled is stored as watermarkSwitch.
      id = R.id.switchIsWatermarkEnabled;
      SwitchCompat watermarkSwitch = root.findViewById(id);
      if (watermarkSwitch == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView durationText = root.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvRepeats;
      AppCompatTextView repeatsText = root.findViewById(id);
      if (repeatsText == null) {
        break missingId;
      }

      // This is the description text belonging to the watermark switch above.
      id = R.id.tvSwitchDescription;
      AppCompatTextView switchDescriptionText = root.findViewById(id);
      if (switchDescriptionText == null) {
        break missingId;
      }

      id = R.id.vModelPreview;
      ModelPreviewView modelPreview = root.findViewById(id);
      if (modelPreview == null) {
        break missingId;
      }

      // rootLayout serves as both the rootView and rootLayout arguments.
      return new WidgetCreateVideoDialogBinding(rootLayout, createButton,
          rootLayout, closeButton, durationSeekbar, repeatsSeekbar, watermarkSwitch, durationText,
          repeatsText, switchDescriptionText, modelPreview);
    }
    // Because the IDs are checked in order, a layout missing both tvRepeats and vModelPreview
    // reports only tvRepeats.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
