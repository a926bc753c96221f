/*
 * Bound function reference that converts its Number argument to a float and passes it to the
 * player view's static applyFling for the receiver. The name strings only describe the reference.
 */
package com.zenvevel.threedshot.uicomponents.review;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SetFlingRef extends FunctionReferenceImpl implements Function1 {
   SetFlingRef(Object receiver) {
      super(1, receiver, ReviewPlayerView.class, "setFling", "setFling(F)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      float fling = ((Number)value).floatValue();
      ReviewPlayerView.applyFling((ReviewPlayerView)this.receiver, fling);
      return Unit.INSTANCE;
   }
}
