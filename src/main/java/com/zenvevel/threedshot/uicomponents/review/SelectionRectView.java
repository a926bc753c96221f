/*
 * View that draws one rectangle outline, a white stroke 2 dp wide, at bounds set from outside.
 * When no bounds are set it draws nothing.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

final class SelectionRectView extends View {
   /**
    * The bounds are held by reference, so later changes to the caller's RectF show up on the next
    * draw; null means no outline.
    */
   private RectF bounds;
   private final Paint paint = new Paint();

   public SelectionRectView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.white));
      this.paint.setStrokeWidth((float)ViewExtensionsKt.dpIntToPixels(2, context));
   }

   public final void setSelectionBounds(RectF bounds) {
      // invalidate schedules onDraw so that the new bounds are drawn.
      this.bounds = bounds;
      this.invalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      RectF currentBounds = this.bounds;
      if (currentBounds != null) {
         canvas.drawRect(currentBounds, this.paint);
      }

   }
}
