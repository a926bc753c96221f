/*
 * Stops the review: the view model's playback is stopped first, then the fragment handles the back
 * action.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class StopReviewAction extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public Unit invoke() {
      // Stopping comes first, so the downloader is reset before the fragment leaves.
      this.fragment.getViewModel().stopPlayback();
      this.fragment.onBackClick();
      return Unit.INSTANCE;
   }

   StopReviewAction(ReviewFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   final ReviewFragment fragment;
}
