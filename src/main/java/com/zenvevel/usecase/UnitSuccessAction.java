/*
 * Runs a stored no-argument callback each time it receives a non-null Unit, then returns Unit. It
 * serves as the success handler of executeUnitWithCallbacks.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnitSuccessAction extends Lambda implements kotlin.jvm.functions.Function1 {
  final Function0<Unit> onSuccess;

  @Override
  public Object invoke(Object value) {
    Unit it = (Unit) value;
    Intrinsics.checkNotNullParameter(it, "it");
    onSuccess.invoke();
    return Unit.INSTANCE;
  }

  UnitSuccessAction(Function0<Unit> onSuccess) {
    super(1);
    this.onSuccess = onSuccess;
  }
}
