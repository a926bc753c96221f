/*
 * Function reference that forwards a non-null Throwable to ReviewViewModel.handleError on the view
 * model it was constructed with.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class HandleErrorRef extends FunctionReferenceImpl implements Function1 {
  HandleErrorRef(Object receiver) {
    super(1, receiver, ReviewViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    Throwable p1 = (Throwable) o;
    // A null argument is rejected here, so handleError only receives a non-null error.
    Intrinsics.checkNotNullParameter(p1, "p0");
    final ReviewViewModel receiver = (ReviewViewModel) this.receiver;
    ReviewViewModel.handleError(receiver, p1);
    return Unit.INSTANCE;
  }
}
