/*
 * Moves the recording watermark to each touched point, and does nothing while the review fragment
 * has no recorder.
 */
package com.zenvevel.threedshot.ui.review;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.video2.VideoCreator;

final class TouchPointHandler extends Lambda<Unit> implements Function1<PointF, Unit> {
   @Override
   public Unit invoke(PointF value) {
      this.movePoint(value);
      return Unit.INSTANCE;
   }

   public final void movePoint(PointF point) {
      // A null point throws NullPointerException here, before the recorder is looked up.
      Intrinsics.checkNotNullParameter(point, "point");
      // The recorder is looked up on each call and may be null, for example before recording has
      // started.
      VideoCreator recorder = ReviewFragment.getRecorder(this.fragment);
      if (recorder != null) {
         recorder.setWatermarkPosition(point);
      }

   }

   TouchPointHandler(ReviewFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   final ReviewFragment fragment;
}
