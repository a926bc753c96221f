/*
 * Bound function reference whose invoke calls MainActivity.onUpdateCanceled on its MainActivity
 * receiver and returns Unit.
 */
package com.zenvevel.threedshot.ui.main;

final class UpdateCanceledHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   @Override
   public Object invoke() {
      MainActivity.onUpdateCanceled((MainActivity) this.receiver);
      return kotlin.Unit.INSTANCE;
   }

   UpdateCanceledHandler(Object receiver) {
      // The name and signature given here describe the reference for reflection and equality.
      super(0, receiver, MainActivity.class, "onUpdateCanceled", "onUpdateCanceled()V", 0);
   }
}
