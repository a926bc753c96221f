/*
 * Timer task that applies the negated distance as one fling step per run and cancels itself after
 * enough runs.
 */
package com.zenvevel.threedshot.uicomponents.review;

import java.util.TimerTask;

public final class FlingTimerTask extends TimerTask {
   private int ticks;
   final ReviewPlayerView owner;
   final float distance;

   FlingTimerTask(ReviewPlayerView owner, float distance) {
      super();
      this.owner = owner;
      this.distance = distance;
   }

   @Override
   public void run() {
      this.ticks++;
      ReviewPlayerView.onFlingStep(this.owner, -this.distance);
      // The task stops once ticks reach |distance| / 500. For example, 1200 gives 2.4, so three
      // steps run; a distance of 0 stops after one step.
      if ((float)this.ticks >= Math.abs(this.distance / (float)500)) {
         this.cancel();
      }

   }
}
