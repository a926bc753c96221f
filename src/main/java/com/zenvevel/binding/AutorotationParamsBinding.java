/*
 * Inflates the autorotation parameters layout and exposes its two direction rows, their check
 * marks, two seek bars and their labels as public fields. inflate validates each required id in
 * order and either returns a filled instance or throws a NullPointerException naming the first
 * absent id. The constructor stores the root along with those views. The root here is a
 * LinearLayoutCompat, and getView returns it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.seekbar.ZenvevelSeekbar;

public final class AutorotationParamsBinding implements ViewProvider {
  /**
   * Root of fragment_autorotation_params; the same object as the rootContainer inflate passes in.
   */
  private final LinearLayoutCompat rootView;

  public final ConstraintLayout clockwiseLayout;

  public final ConstraintLayout counterClockwiseLayout;

  public final AppCompatImageView clockwiseCheck;

  public final AppCompatImageView counterClockwiseCheck;

  public final ZenvevelSeekbar rotationDelaySeekbar;

  public final ZenvevelSeekbar rotationTimeSeekbar;

  public final AppCompatTextView rotationDelayTextView;

  public final AppCompatTextView rotationTimeTextView;

  /**
   * btnBack, rootContainer and divider are received but not stored; rootContainer is the same
   * object as rootView.
   */
  private AutorotationParamsBinding(LinearLayoutCompat rootView, AppCompatImageView btnBack,
      ConstraintLayout clockwiseLayout, ConstraintLayout counterClockwiseLayout,
      AppCompatImageView clockwiseCheck, AppCompatImageView counterClockwiseCheck,
      LinearLayoutCompat rootContainer, ZenvevelSeekbar rotationDelaySeekbar,
      ZenvevelSeekbar rotationTimeSeekbar, AppCompatTextView rotationDelayTextView,
      AppCompatTextView rotationTimeTextView, View divider) {
    this.rootView = rootView;
    this.clockwiseLayout = clockwiseLayout;
    this.counterClockwiseLayout = counterClockwiseLayout;
    this.clockwiseCheck = clockwiseCheck;
    this.counterClockwiseCheck = counterClockwiseCheck;
    this.rotationDelaySeekbar = rotationDelaySeekbar;
    this.rotationTimeSeekbar = rotationTimeSeekbar;
    this.rotationDelayTextView = rotationDelayTextView;
    this.rotationTimeTextView = rotationTimeTextView;
  }

  public static AutorotationParamsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation followed by a manual addView keeps the returned view as the layout root,
    // so the LinearLayoutCompat casts apply to it; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_autorotation_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every failed lookup breaks out of this block with id still set, skipping the return and
    // reaching the exception below.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.clClockwise;
      ConstraintLayout clockwiseLayout = root.findViewById(id);
      if (clockwiseLayout == null) {
        break missingId;
      }
      id = R.id.clCounterClockwise;
      ConstraintLayout counterClockwiseLayout = root.findViewById(id);
      if (counterClockwiseLayout == null) {
        break missingId;
      }
      id = R.id.ivCheckClockwise;
      AppCompatImageView clockwiseCheck = root.findViewById(id);
      if (clockwiseCheck == null) {
        break missingId;
      }
      id = R.id.ivCheckCounterClockwise;
      AppCompatImageView counterClockwiseCheck = root.findViewById(id);
      if (counterClockwiseCheck == null) {
        break missingId;
      }
      // The root is cast directly; a different root type fails here with ClassCastException before
      // the seek bar lookups.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) root;
      id = R.id.sbRotationDelay;
      ZenvevelSeekbar rotationDelaySeekbar = root.findViewById(id);
      if (rotationDelaySeekbar == null) {
        break missingId;
      }
      id = R.id.sbRotationTime;
      ZenvevelSeekbar rotationTimeSeekbar = root.findViewById(id);
      if (rotationTimeSeekbar == null) {
        break missingId;
      }
      id = R.id.tvRotationDelay;
      AppCompatTextView rotationDelayTextView = root.findViewById(id);
      if (rotationDelayTextView == null) {
        break missingId;
      }
      id = R.id.tvRotationTime;
      AppCompatTextView rotationTimeTextView = root.findViewById(id);
      if (rotationTimeTextView == null) {
        break missingId;
      }
      // vDivider is checked last, so a layout missing both it and an earlier id reports only the
      // earlier one.
      id = R.id.vDivider;
      View vDivider = root.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new AutorotationParamsBinding((LinearLayoutCompat) root, btnBack,
          clockwiseLayout, counterClockwiseLayout, clockwiseCheck, counterClockwiseCheck,
          rootContainer, rotationDelaySeekbar, rotationTimeSeekbar, rotationDelayTextView,
          rotationTimeTextView, vDivider);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/sbRotationTime.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getView() {
    return rootView;
  }
}
