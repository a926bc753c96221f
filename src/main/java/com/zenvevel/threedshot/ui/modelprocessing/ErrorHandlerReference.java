package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to handleError on the receiver view model. A null Throwable fails the check before
 * handleError runs.
 */
final class ErrorHandlerReference extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(Object error) {
    this.invoke((Throwable)error);
    return Unit.INSTANCE;
  }

  public final void invoke(Throwable p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    ModelProcessingViewModel.handleError((ModelProcessingViewModel)this.receiver, p0);
  }

  ErrorHandlerReference(Object receiver) {
    super(1, receiver, ModelProcessingViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }
}
