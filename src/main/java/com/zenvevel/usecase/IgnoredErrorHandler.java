/*
 * A single shared error callback that only checks that the throwable is non-null and returns Unit,
 * so any failure passed to it is dropped.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoredErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
  public static final IgnoredErrorHandler instance = new IgnoredErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return Unit.INSTANCE;
  }

  IgnoredErrorHandler() {
    super(1);
  }
}
