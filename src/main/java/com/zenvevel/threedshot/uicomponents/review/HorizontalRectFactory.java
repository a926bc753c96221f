/*
 * Builds a rectangle around a horizontal segment of the given width that starts at (x, y), padded
 * on every side.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.graphics.RectF;

import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HorizontalRectFactory extends Lambda implements Function2 {
   final float padding;
   final float width;

   HorizontalRectFactory(float padding, float width) {
      super(2);
      this.padding = padding;
      this.width = width;
   }

   @Override
   public Object invoke(Object xValue, Object yValue) {
      float x = ((Number)xValue).floatValue();
      float y = ((Number)yValue).floatValue();
      // With padding 10 and width 100, the point (50, 20) gives the rectangle (40, 10, 160, 30).
      return new RectF(x - this.padding, y - this.padding, x + this.width + this.padding, y + this.padding);
   }
}
