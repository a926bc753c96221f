/*
 * One-argument callback that unboxes a Boolean and applies it to the panel's state with the second
 * flag set to true. A null or non-Boolean value throws.
 */
package com.zenvevel.threedshot.uicomponents.review;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewToggleHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final ReviewPanelView owner;

   ReviewToggleHandler(ReviewPanelView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Unit invoke(Object value) {
      boolean checked = ((Boolean)value).booleanValue();
      this.owner.applyState(checked, true);
      return Unit.INSTANCE;
   }
}
