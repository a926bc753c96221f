/*
 * Passes zoom values from the review screen to the fragment's recorder, and does nothing while no
 * recorder exists.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.video2.VideoCreator;

final class ZoomHandler extends Lambda<Unit> implements Function1<Float, Unit> {
   @Override
   public Unit invoke(Float value) {
      // Unboxes the Float through Number and delegates; a null value would throw
      // NullPointerException.
      this.invoke(((Number) value).floatValue());
      return Unit.INSTANCE;
   }

   public final void invoke(float zoom) {
      // The recorder is read on each call, so zoom changes made while it is null are dropped
      // rather than stored.
      VideoCreator recorder = ReviewFragment.getRecorder(this.fragment);
      if (recorder != null) {
         recorder.setZoom(zoom);
      }

   }

   ZoomHandler(ReviewFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   final ReviewFragment fragment;
}
