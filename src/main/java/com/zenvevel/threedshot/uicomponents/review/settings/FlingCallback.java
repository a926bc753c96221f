package com.zenvevel.threedshot.uicomponents.review.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function2;

/**
 * Passes the first value to stepFrame as it is, without the sign flip FlingTimerTask applies.
 */
final class FlingCallback extends Lambda implements Function2 {
          final ReviewSettingsView.ColorPickerView owner;

          @Override
          public Object invoke(Object first, Object second) {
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
