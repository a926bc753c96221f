/*
 * A single shared success callback that accepts a non-null Unit, does nothing else, and returns
 * Unit.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SilentUnitHandler extends Lambda implements kotlin.jvm.functions.Function1 {
  public static final SilentUnitHandler instance = new SilentUnitHandler();

  @Override
  public Object invoke(Object value) {
    Unit it = (Unit) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return Unit.INSTANCE;
  }

  SilentUnitHandler() {
    super(1);
  }
}
