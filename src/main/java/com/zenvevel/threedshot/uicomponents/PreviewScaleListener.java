/*
 * Forwards each pinch step's scale factor from a ScaleGestureDetector to the CameraPreview's zoom
 * listener, if one is set at that moment.
 */
package com.zenvevel.threedshot.uicomponents;

import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PreviewScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

  final CameraPreview preview;

  PreviewScaleListener(CameraPreview cameraPreview) {
    this.preview = cameraPreview;
  }

  @Override
  public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
    Function1<Float, Unit> zoomListener = this.preview.getZoomListener();
    if (zoomListener != null) {
      zoomListener.invoke(Float.valueOf(scaleGestureDetector.getScaleFactor()));
    }
    // Returning true marks the event handled, so each factor is relative to the previous step
    // rather than accumulated.
    return true;
  }
}
