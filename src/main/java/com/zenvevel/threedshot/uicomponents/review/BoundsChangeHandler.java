/*
 * One-argument callback for new bounds. After a null check it pushes the RectF to the container's
 * render view first, then passes the same instance to the wrapped callback, so the callback sees
 * bounds the render view already holds.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.graphics.RectF;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoundsChangeHandler extends Lambda implements Function1 {
   final ReviewContainerView owner;
   final Function1 callback;

   BoundsChangeHandler(ReviewContainerView owner, Function1 callback) {
      super(1);
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object value) {
      RectF newBounds = (RectF)value;
      Intrinsics.checkNotNullParameter(newBounds, "newBounds");
      ReviewContainerView.getRenderView(this.owner).setBounds(newBounds);
      this.callback.invoke(newBounds);
      return Unit.INSTANCE;
   }
}
