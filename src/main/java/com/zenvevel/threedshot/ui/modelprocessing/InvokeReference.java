/*
 * Function reference that wraps another zero-argument function. invoke calls the wrapped function
 * and discards its result, always returning Unit.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InvokeReference extends FunctionReferenceImpl implements Function0 {
  @Override
  public Object invoke() {
    ((Function0)this.receiver).invoke();
    return Unit.INSTANCE;
  }

  InvokeReference(Object receiver) {
    super(0, receiver, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
  }
}
