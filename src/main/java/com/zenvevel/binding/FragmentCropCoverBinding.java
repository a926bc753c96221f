/*
 * Inflates the cover-cropping screen and keeps its cancel and done images and the CropCoverView as
 * typed fields. inflate builds the tree, attaches it only on request, takes the root as llMain,
 * then finds the toolbar, the two images, the crop view and the divider by id in that order. If
 * all are found it constructs the binding. The first missing view stops the search, and inflate
 * throws a NullPointerException naming it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.cropcover.CropCoverView;

public final class FragmentCropCoverBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final CropCoverView vCropCover;

  /**
   * Receives the root twice, as rootView and as llMain, plus the toolbar and divider, but keeps
   * only the root, ivCancel, ivDone and vCropCover.
   */
  private FragmentCropCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llMain, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivDone,
      @NonNull CropCoverView vCropCover, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.vCropCover = vCropCover;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static FragmentCropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_crop_cover, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The root cast comes first and sets no id, because it cannot break out of the block; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      // vCropCover is found with its own custom type, so the id must point to a CropCoverView or
      // the assignment fails with a cast error.
      id = R.id.vCropCover;
      CropCoverView vCropCover = rootView.findViewById(id);
      if (vCropCover == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all five id lookups returned non-null views.
      return new FragmentCropCoverBinding((ConstraintLayout) rootView, llMain, clToolbar, ivCancel,
          ivDone, vCropCover, vDivider);
    }
    // Resolves the id from the failed step to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
