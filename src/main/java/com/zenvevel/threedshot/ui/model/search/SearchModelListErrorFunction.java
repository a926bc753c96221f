/*
 * Error callback bound to a SearchModelListViewModel that forwards each non-null Throwable to the
 * view model's handleError through the static access$handleError bridge.
 */
package com.zenvevel.threedshot.ui.model.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SearchModelListErrorFunction extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(Object value) {
    Throwable p0 = (Throwable)value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    SearchModelListViewModel.access$handleError((SearchModelListViewModel)this.receiver, p0);
    return Unit.INSTANCE;
  }

  SearchModelListErrorFunction(Object receiver) {
    // The metadata names handleError, its arity 1 and its JVM signature for the Kotlin function
    // reference base.
    super(1, receiver, SearchModelListViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }
}
