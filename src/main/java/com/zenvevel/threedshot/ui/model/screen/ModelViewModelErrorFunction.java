/*
 * Forwards a Throwable to handleError on the bound ModelViewModel, packaged as a one-argument
 * function reference so it can serve as an error callback.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ModelViewModelErrorFunction extends FunctionReferenceImpl implements Function1 {
  public final void handleError(Throwable p0) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    ((ModelViewModel)this.receiver).handleError(p0);
  }

  @Override
  public Object invoke(Object value) {
    handleError((Throwable)value);
    return Unit.INSTANCE;
  }

  ModelViewModelErrorFunction(Object receiver) {
    // Arity 1, the receiver, the owner class, the method name and its JVM signature describe the
    // referenced method to the Kotlin function reference base.
    super(1, receiver, ModelViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }
}
