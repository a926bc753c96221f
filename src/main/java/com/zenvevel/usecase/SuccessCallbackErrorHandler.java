/*
 * The shared error callback executeWithSuccessCallback uses. It requires a non-null throwable,
 * ignores it and returns Unit, so failures go nowhere.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SuccessCallbackErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
  public static final SuccessCallbackErrorHandler instance = new SuccessCallbackErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    Intrinsics.checkNotNullParameter(it, "it");
    return Unit.INSTANCE;
  }

  SuccessCallbackErrorHandler() {
    super(1);
  }
}
