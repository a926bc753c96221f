/*
 * The shared error callback for executeUnitWithSuccessCallback. It checks that the throwable is
 * non-null, then discards it and returns Unit.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnitSuccessCallbackErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
  public static final UnitSuccessCallbackErrorHandler instance = new UnitSuccessCallbackErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return Unit.INSTANCE;
  }

  UnitSuccessCallbackErrorHandler() {
    super(1);
  }
}
