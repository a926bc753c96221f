/*
 * Two-float callback that passes its first value to ReviewPlayerView.onScroll on the owner,
 * ignores the second, and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.review;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function2;

final class FloatPairCallback extends Lambda implements Function2 {
          final ReviewPlayerView owner;

          @Override
          public Object invoke(Object first, Object second) {
                    float value = ((Number) first).floatValue();
                    ((Number) second).floatValue();
                    ReviewPlayerView.onScroll(this.owner, value);
                    return Unit.INSTANCE;
          }

          FloatPairCallback(ReviewPlayerView owner) {
                    super(2);
                    this.owner = owner;
          }
}
