/*
 * Inflates the crop-image screen and exposes its CropLayout and done image next to the
 * ConstraintLayout root. inflate also requires btnBack and clToolbar to exist, so removing either
 * from the layout makes inflate throw, even though the binding has no field for them.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.imagecropper.CropLayout;

public final class CropImageBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropLayout cropView;

  @NonNull
  public final AppCompatImageView done;

  /**
   * Only cropView and done become fields. ivBack, root and toolbar arrive here without a matching
   * field.
   */
  private CropImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout root, @NonNull CropLayout cropView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView done) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.done = done;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and addView attaches only on request. A
    // null parent with attachToParent true throws.
    View rootView = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order is btnBack, clImage, clToolbar, ivDone. The thrown message names whichever
    // of these is absent first.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.clImage;
      // The entry with ID clImage must be a CropLayout, or this assignment throws
      // ClassCastException.
      CropLayout cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      return new CropImageBinding((ConstraintLayout) rootView, ivBack, root, cropView, toolbar,
          done);
    }
    // The resource name identifies exactly which of the four IDs broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
