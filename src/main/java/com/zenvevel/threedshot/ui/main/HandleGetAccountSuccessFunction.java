/*
 * Adapts a one-argument callback to MainPresenter.handleUpdateCheck. invoke unboxes the Boolean,
 * passes it with the bound MainPresenter receiver and returns Unit. A null argument fails on
 * unboxing.
 */
package com.zenvevel.threedshot.ui.main;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class HandleGetAccountSuccessFunction extends FunctionReferenceImpl implements Function1 {
   HandleGetAccountSuccessFunction(Object target) {
      super(1, target, MainPresenter.class, "handleGetAccountSuccess", "handleGetAccountSuccess(Z)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      boolean success = (Boolean) value;
      MainPresenter.handleUpdateCheck((MainPresenter) this.receiver, success);
      return Unit.INSTANCE;
   }
}
