/*
 * Adapts a one-argument error callback to ModelListViewModel.reportError, which forwards to the
 * view model's handleError. invoke casts the argument to Throwable and returns Unit.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class HandleErrorFunction extends FunctionReferenceImpl implements Function1 {
   HandleErrorFunction(Object target) {
      super(1, target, ModelListViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      Throwable error = (Throwable) value;
      // A null error throws here instead of reaching handleError.
      Intrinsics.checkNotNullParameter(error, "p0");
      ModelListViewModel.reportError((ModelListViewModel) this.receiver, error);
      return Unit.INSTANCE;
   }
}
