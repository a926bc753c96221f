/*
 * Converts a pixel rectangle in the player view into percentages of the view's width and height.
 * Each side is then pulled inward by a margin scaled to its percentage distance from that side of
 * the view.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.graphics.RectF;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoundsScaleMapper extends Lambda implements Function1 {
   final ReviewPlayerView owner;

   BoundsScaleMapper(ReviewPlayerView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      RectF bounds = (RectF)value;
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      // view size per percent and a one-dp margin expressed in percent
      float widthUnit = (float)this.owner.getWidth() / (float)100;
      float heightUnit = (float)this.owner.getHeight() / (float)100;
      float margin = (float)ViewExtensionsKt.dpToPx(1, this.owner.getContext()) / (float)100;
      float left = bounds.left / widthUnit;
      float top = bounds.top / heightUnit;
      float right = bounds.right / widthUnit;
      float full = (float)100;
      float bottom = bounds.bottom;
      // Worked example: a 1000 by 500 view with dpToPx(1) equal to 3 gives a margin of 0.03. Left
      // 200 px becomes 20 percent, then 20.6. Right 800 px becomes 80 percent, then 80 - 20 * 0.03
      // = 79.4. A zero-sized view divides by zero.
      return new RectF(left + left * margin, top + top * margin, right - (full - right) * margin, bottom / heightUnit - (full - bottom / heightUnit) * margin);
   }
}
