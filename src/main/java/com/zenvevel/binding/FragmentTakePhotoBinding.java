/*
 * Inflates the photo-taking screen and keeps the camera preview and the capture, flashlight and
 * switch images as typed fields. inflate builds the tree, attaches it only on request, then finds
 * the back button, the elements container, the camera preview, both frame containers and the three
 * images by id in order. It treats the root itself as the fragment container. When all are present
 * it constructs the binding. The first missing view stops the lookups, and inflate throws a
 * NullPointerException naming it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.CameraPreview;

public final class FragmentTakePhotoBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraPreview cvCamera;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  @NonNull
  public final AppCompatImageView ivSwitch;

  /**
   * Receives the root twice, as rootView and as clFragmentContainer, plus the back button and
   * three containers, but stores only the root, cvCamera and the three images.
   */
  private FragmentTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clElementsContainer,
      @NonNull ConstraintLayout clFragmentContainer, @NonNull CameraPreview cvCamera,
      @NonNull FrameLayout flCameraContainer, @NonNull FrameLayout flToolbar,
      @NonNull AppCompatImageView ivCapture, @NonNull AppCompatImageView ivFlashlight,
      @NonNull AppCompatImageView ivSwitch) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.ivCapture = ivCapture;
    this.ivFlashlight = ivFlashlight;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * attachToParent true calls addView on parent, so parent must be present then.
   */
  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false here defers attaching while still letting parent supply the root's layout params.
    View rootView = inflater.inflate(R.layout.fragment_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clElementsContainer;
      ConstraintLayout clElementsContainer = rootView.findViewById(id);
      if (clElementsContainer == null) {
        break missingId;
      }

      // clFragmentContainer is the root itself, taken by cast rather than findViewById; a root of
      // another type throws ClassCastException at this step.
      ConstraintLayout clFragmentContainer = (ConstraintLayout) rootView;

      // cvCamera is looked up with the custom CameraPreview type, so the id has to resolve to that
      // class.
      id = R.id.cvCamera;
      CameraPreview cvCamera = rootView.findViewById(id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.flCameraContainer;
      FrameLayout flCameraContainer = rootView.findViewById(id);
      if (flCameraContainer == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      AppCompatImageView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      AppCompatImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      AppCompatImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      // Reached only after all eight id lookups have returned non-null views.
      return new FragmentTakePhotoBinding((ConstraintLayout) rootView, btnBack,
          clElementsContainer, clFragmentContainer, cvCamera, flCameraContainer, flToolbar,
          ivCapture, ivFlashlight, ivSwitch);
    }
    // Turns the id from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
