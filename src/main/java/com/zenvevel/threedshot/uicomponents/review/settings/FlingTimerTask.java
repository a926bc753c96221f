/*
 * Timer task that moves the picker one frame step per tick, opposite to the fling's sign. It
 * cancels its own timer once the tick count reaches |velocity| / 500.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import java.util.Timer;
import java.util.TimerTask;

public final class FlingTimerTask extends TimerTask {
          private int ticks;
          final ReviewSettingsView.ColorPickerView owner;
          final float velocity;
          final Timer timer;

          @Override
          public void run() {
                    ++this.ticks;
                    // This runs on the Timer's thread, not the UI thread, and steps by the negated
                    // velocity.
                    ReviewSettingsView.ColorPickerView.stepFrame(this.owner, -this.velocity);
                    // A velocity of 2500 gives 5 ticks. Any |velocity| up to 500, zero included,
                    // stops after the first tick.
                    if ((float) this.ticks >= Math.abs(this.velocity / 500.0F)) {
                              this.timer.cancel();
                    }

          }

          FlingTimerTask(ReviewSettingsView.ColorPickerView owner, float velocity, Timer timer) {
                    this.owner = owner;
                    this.velocity = velocity;
                    this.timer = timer;
          }
}
