/*
 * Binds a VerifyViewModel as receiver so the use-case runner can deliver a failure Throwable to
 * handleVerifyFailure as a one-argument function that returns Unit.
 */
package com.zenvevel.threedshot.ui.verify;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class HandleVerifyFailureRef extends FunctionReference implements Function1 {

  HandleVerifyFailureRef(Object obj) {
    super(1, obj, VerifyViewModel.class, "handleVerifyFailure", "handleVerifyFailure(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object th) {
    Intrinsics.checkNotNullParameter(th, "p0");
    VerifyViewModel.handleVerifyFailure((VerifyViewModel) this.receiver, (Throwable) th);
    return Unit.INSTANCE;
  }
}
