/*
 * Invoked with no arguments, it tells the review fragment's view model to start capturing with the
 * capture type fixed at construction. That marks AR ready and stores the tutor flag.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.CapturingType;

final class StartCaptureAction extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public Unit invoke() {
      // The view model is fetched on every invoke, not cached, so it reflects the fragment's state
      // at call time.
      this.fragment.getViewModel().startCapturing(this.capturingType);
      return Unit.INSTANCE;
   }

   StartCaptureAction(ReviewFragment fragment, CapturingType capturingType) {
      super(0);
      this.fragment = fragment;
      this.capturingType = capturingType;
   }

   final ReviewFragment fragment;
   final CapturingType capturingType;
}
