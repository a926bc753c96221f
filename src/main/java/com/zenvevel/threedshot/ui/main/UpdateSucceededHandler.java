/*
 * Bound function reference whose invoke calls MainActivity.onUpdateNotNeeded on its MainActivity
 * receiver and returns Unit.
 */
package com.zenvevel.threedshot.ui.main;

final class UpdateSucceededHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   @Override
   public Object invoke() {
      MainActivity.onUpdateNotNeeded((MainActivity) this.receiver);
      return kotlin.Unit.INSTANCE;
   }

   UpdateSucceededHandler(Object receiver) {
      // The name and signature given here describe the reference for reflection and equality;
      // invoke does not use them.
      super(0, receiver, MainActivity.class, "onUpdateSucceeded", "onUpdateSucceeded()V", 0);
   }
}
