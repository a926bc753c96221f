/*
 * Touch listener that sends every touch on the view to the button's handleTouch and returns true.
 * Consuming each event keeps the rest of the gesture arriving here.
 */
package com.zenvevel.threedshot.uicomponents.recordreview;

import android.view.MotionEvent;
import android.view.View;

public final class RecordReviewTouchListener implements View.OnTouchListener {
   public final RecordReviewButton button;

   public RecordReviewTouchListener(RecordReviewButton button) {
      this.button = button;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      RecordReviewButton owner = this.button;
      RecordReviewButton.handleTouch(owner, view, event);
      return true;
   }
}
