/*
 * Inflates the capturing screen and exposes three of its ConstraintLayout sections as fields for
 * callers to work with. The static inflate method builds the tree, attaches it to the parent only
 * on request, and looks up each required view by id in a fixed order. The lookups cover three
 * sections, three arrow images and three icon images. Only when all are found does it build the
 * binding. The first missing view stops the lookups, and inflate throws a NullPointerException
 * naming that view. getView returns the ScrollView root.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class FragmentCapturingBinding implements ViewProvider {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clCarsAndVehicles;

  @NonNull
  public final ConstraintLayout clIndoorCapturing;

  @NonNull
  public final ConstraintLayout clPanorama;

  /**
   * Takes the nine looked-up views plus the root twice, as rootView and as llMain, but keeps only
   * the root and the three section layouts.
   */
  private FragmentCapturingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clCarsAndVehicles, @NonNull ConstraintLayout clIndoorCapturing,
      @NonNull ConstraintLayout clPanorama,
      @NonNull AppCompatImageView ivArrowCarsAndVehicles, @NonNull AppCompatImageView ivArrowIndoor,
      @NonNull AppCompatImageView ivArrowPanorama,
      @NonNull AppCompatImageView ivCarsAndVehicles, @NonNull AppCompatImageView ivIndoor,
      @NonNull AppCompatImageView ivPanorama, @NonNull ScrollView llMain) {
    this.rootView = rootView;
    this.clCarsAndVehicles = clCarsAndVehicles;
    this.clIndoorCapturing = clIndoorCapturing;
    this.clPanorama = clPanorama;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false; passing true requires a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static FragmentCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, the inflater has no parent to build layout params for the root; with a
    // parent, false still defers attaching to the addView step.
    View rootView = inflater.inflate(R.layout.fragment_capturing, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.clCarsAndVehicles;
      ConstraintLayout clCarsAndVehicles = rootView.findViewById(id);
      if (clCarsAndVehicles == null) {
        break missingId;
      }

      id = R.id.clIndoorCapturing;
      ConstraintLayout clIndoorCapturing = rootView.findViewById(id);
      if (clIndoorCapturing == null) {
        break missingId;
      }

      id = R.id.clPanorama;
      ConstraintLayout clPanorama = rootView.findViewById(id);
      if (clPanorama == null) {
        break missingId;
      }

      // The image lookups run only to check that each view exists; their results go to the
      // constructor and are not kept afterwards.
      id = R.id.ivArrowCarsAndVehicles;
      AppCompatImageView ivArrowCarsAndVehicles = rootView.findViewById(id);
      if (ivArrowCarsAndVehicles == null) {
        break missingId;
      }

      id = R.id.ivArrowIndoor;
      AppCompatImageView ivArrowIndoor = rootView.findViewById(id);
      if (ivArrowIndoor == null) {
        break missingId;
      }

      id = R.id.ivArrowPanorama;
      AppCompatImageView ivArrowPanorama = rootView.findViewById(id);
      if (ivArrowPanorama == null) {
        break missingId;
      }

      id = R.id.ivCarsAndVehicles;
      AppCompatImageView ivCarsAndVehicles = rootView.findViewById(id);
      if (ivCarsAndVehicles == null) {
        break missingId;
      }

      id = R.id.ivIndoor;
      AppCompatImageView ivIndoor = rootView.findViewById(id);
      if (ivIndoor == null) {
        break missingId;
      }

      id = R.id.ivPanorama;
      AppCompatImageView ivPanorama = rootView.findViewById(id);
      if (ivPanorama == null) {
        break missingId;
      }

      // No lookup is made for llMain: the root is cast to ScrollView, which throws
      // ClassCastException if the layout's root is another type.
      ScrollView llMain = (ScrollView) rootView;

      return new FragmentCapturingBinding((ScrollView) rootView, clCarsAndVehicles,
          clIndoorCapturing, clPanorama, ivArrowCarsAndVehicles, ivArrowIndoor, ivArrowPanorama,
          ivCarsAndVehicles, ivIndoor, ivPanorama, llMain);
    }
    // Converts the id of the view that failed into its resource name for the exception message,
    // e.g. a missing ivIndoor is reported by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
