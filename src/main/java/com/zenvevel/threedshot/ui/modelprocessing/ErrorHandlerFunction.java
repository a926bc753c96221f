/*
 * Wraps ModelProcessingViewModel.handleError as a one-argument function, so that a view model's
 * error handler can be passed wherever a Function1 taking a Throwable is expected.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ErrorHandlerFunction extends FunctionReferenceImpl implements Function1 {
  ErrorHandlerFunction(Object obj) {
    // The receiver stored here is the view model that invoke casts back and hands to handleError.
    super(1, obj, ModelProcessingViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    Throwable throwable = (Throwable) obj;
    Intrinsics.checkNotNullParameter(throwable, "p0");
    ModelProcessingViewModel.handleError((ModelProcessingViewModel) this.receiver, throwable);
    return Unit.INSTANCE;
  }
}
