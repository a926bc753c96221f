/*
 * Scale-gesture listener that forwards a pinch to the player view. Begin starts the gesture, each
 * step passes the detector's scale factor, and end clamps the zoom.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   final ReviewPlayerView owner;

   ZoomGestureListener(ReviewPlayerView owner) {
      super();
      this.owner = owner;
   }

   @Override
   public boolean onScale(ScaleGestureDetector detector) {
      Intrinsics.checkNotNullParameter(detector, "detector");
      ReviewPlayerView.onScaleGesture(this.owner, detector.getScaleFactor());
      // Returning true marks the step as handled, so the detector measures the next factor from
      // this point rather than accumulating.
      return true;
   }

   @Override
   public boolean onScaleBegin(ScaleGestureDetector detector) {
      Intrinsics.checkNotNullParameter(detector, "detector");
      ReviewPlayerView.beginScaleGesture(this.owner);
      // The base class returns true here, which lets the gesture proceed.
      return super.onScaleBegin(detector);
   }

   @Override
   public void onScaleEnd(ScaleGestureDetector detector) {
      Intrinsics.checkNotNullParameter(detector, "detector");
      super.onScaleEnd(detector);
      ReviewPlayerView.clampZoom(this.owner);
   }
}
