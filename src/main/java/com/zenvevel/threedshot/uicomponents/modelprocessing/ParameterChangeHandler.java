/*
 * Two-argument callback that relays a background choice to the panel. Both arguments are cast to
 * String, checked for null and passed to the panel's background-picked callback in the same
 * new-then-initial order.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ParameterChangeHandler extends Lambda implements Function2 {
   final ModelProcessingPanel panel;

   ParameterChangeHandler(ModelProcessingPanel panel) {
      super(2);
      this.panel = panel;
   }

   @Override
   public Object invoke(Object newValue, Object initialValue) {
      String newBackground = (String)newValue;
      String initialBackground = (String)initialValue;
      // A null argument throws here, before the panel callback is reached; a non-String argument
      // has already failed on the cast.
      Intrinsics.checkNotNullParameter(newBackground, "new");
      Intrinsics.checkNotNullParameter(initialBackground, "initial");
      this.panel.getOnBackgroundPicked().invoke(newBackground, initialBackground);
      return Unit.INSTANCE;
   }
}
