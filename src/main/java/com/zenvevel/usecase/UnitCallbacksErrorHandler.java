/*
 * The shared error callback executeUnitIgnoringErrors passes on. It requires a non-null throwable,
 * then drops it and returns Unit.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnitCallbacksErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
  public static final UnitCallbacksErrorHandler instance = new UnitCallbacksErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return Unit.INSTANCE;
  }

  UnitCallbacksErrorHandler() {
    super(1);
  }
}
