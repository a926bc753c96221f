/*
 * Adapts a no-argument callback to MainPresenter.chooseLater and returns Unit. The bound receiver
 * is cast to MainPresenter, so any other receiver throws ClassCastException.
 */
package com.zenvevel.threedshot.ui.main;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class UpdateCanceledFunction extends FunctionReferenceImpl implements Function0 {
   UpdateCanceledFunction(Object target) {
      super(0, target, BasePresenter.class, "onUpdateCanceled", "onUpdateCanceled()V", 0);
   }

   @Override
   public Object invoke() {
      ((MainPresenter) (BasePresenter) this.receiver).chooseLater();
      return Unit.INSTANCE;
   }
}
