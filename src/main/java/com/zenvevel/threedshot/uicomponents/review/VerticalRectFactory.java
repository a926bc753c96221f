/*
 * Builds a rectangle around a vertical segment of the given height that starts at (x, y), padded
 * on every side.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.graphics.RectF;

import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class VerticalRectFactory extends Lambda implements Function2 {
   final float padding;
   final float height;

   VerticalRectFactory(float padding, float height) {
      super(2);
      this.padding = padding;
      this.height = height;
   }

   @Override
   public Object invoke(Object xValue, Object yValue) {
      float x = ((Number)xValue).floatValue();
      float y = ((Number)yValue).floatValue();
      // With padding 10 and height 100, the point (50, 20) gives the rectangle (40, 10, 60, 130).
      return new RectF(x - this.padding, y - this.padding, x + this.padding, y + this.height + this.padding);
   }
}
