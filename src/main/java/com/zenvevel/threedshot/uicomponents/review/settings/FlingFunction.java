/*
 * Turns a fling velocity into a burst of frame steps on the color picker. It chooses a step period
 * from the speed, then starts a new Timer whose FlingTimerTask steps frames until the task cancels
 * that timer.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.math.MathKt;

import java.util.Objects;
import java.util.Timer;

final class FlingFunction extends Lambda<Unit> implements Function1<Float, Unit> {
          @Override
          public Unit invoke(Float p1) {
                    this.dispatchFling(((Number) p1).floatValue());
                    return Unit.INSTANCE;
          }


          // The picker whose frames this steps.
          private final Object receiver;

          FlingFunction(Object p0) {
                    super(1);
                    this.receiver = p0;
          }

          public final void dispatchFling(float velocity) {
                    // The receiver must be the color picker. Any other object fails this cast.
                    ReviewSettingsView.ColorPickerView owner = (ReviewSettingsView.ColorPickerView) this.receiver;
                    Objects.requireNonNull(owner);
                    // Faster flings step frames more often, but never more than once every 10 ms.
                    long period = 20 - MathKt.roundToLong(Math.abs(velocity) / 1000);
                    // For a velocity of 4000, the period is 20 - 4 = 16 ms. For 15000 it is 20 -
                    // 15 = 5, which is raised to the 10 ms floor.
                    long stepPeriod = period < 10L ? 10L : period;
                    // Each fling gets a fresh Timer with its own background thread. The task
                    // cancels it when done, so overlapping flings run side by side.
                    Timer timer = new Timer();
                    // With a zero delay, the first frame step runs at once.
                    timer.scheduleAtFixedRate(new FlingTimerTask(owner, velocity, timer), 0L, stepPeriod);
          }
}
