/*
 * Converts an intensity control's progress into a fraction for the owner's intensity listener. It
 * rounds the progress, maps it with percentToRangeValue onto the range 0..50, and divides the
 * result by 100. The listener is called only when one is set.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

final class ProgressCallback2 extends Lambda<Unit> implements Function1<Float, Unit> {
          final ReviewSettingsView.IntensityControl owner;

          @Override
          public Unit invoke(Float value) {
                    // The progress is rounded before mapping, so 42.6 enters as 43.
                    int newValue = ViewExtensionsKt.percentToRangeValue(MathKt.roundToInt(((Number) value).floatValue()), new IntRange(0, 50));
                    kotlin.jvm.functions.Function1 intensityListener = ReviewSettingsView.IntensityControl.getIntensityListener(this.owner);
                    if (intensityListener != null) {
                              // The integer result is divided by 100. A mapped value of 25 reaches
                              // the listener as 0.25, and the 0..50 range caps it at 0.5.
                              intensityListener.invoke((float) newValue / 100.0F);
                    }
                    return Unit.INSTANCE;
          }

          ProgressCallback2(ReviewSettingsView.IntensityControl owner) {
                    super(1);
                    this.owner = owner;
          }
}
