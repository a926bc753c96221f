/*
 * Two-float callback that steps the color picker's frames by its first value, discards the second,
 * and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function2;

final class FlingCallback extends Lambda<Unit> implements Function2<Float, Float, Unit> {
          final ReviewSettingsView.ColorPickerView owner;

          @Override
          public Unit invoke(Float first, Float second) {
                    float value = ((Number) first).floatValue();
                    ((Number) second).floatValue();
                    ReviewSettingsView.ColorPickerView.stepFrame(this.owner, value);
                    return Unit.INSTANCE;
          }

          FlingCallback(ReviewSettingsView.ColorPickerView owner) {
                    super(2);
                    this.owner = owner;
          }
}
