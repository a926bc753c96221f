/*
 * Wraps a VerifyViewModel as a zero-argument function whose invoke runs handleVerifySuccess on
 * that bound view model and returns Unit.
 */
package com.zenvevel.threedshot.ui.verify;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class HandleVerifySuccessRef extends FunctionReference implements Function0 {

  HandleVerifySuccessRef(Object obj) {
    super(0, obj, VerifyViewModel.class, "handleVerifySuccess", "handleVerifySuccess()V", 0);
  }

  @Override
  public Object invoke() {
    VerifyViewModel.handleVerifySuccess((VerifyViewModel) this.receiver);
    return Unit.INSTANCE;
  }
}
