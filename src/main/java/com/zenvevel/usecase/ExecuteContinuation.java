/*
 * Holds the suspended state of a use case's execute call. When resumed, it stores the result, sets
 * the sign bit of label and calls execute again, passing itself in place of the parameter.
 */
package com.zenvevel.usecase;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.UseCase", f = "UseCase.kt", l = 123, m = "execute")
final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object firstParam;
  Object result;
  int label;
  final UseCase useCase;

  ExecuteContinuation(UseCase useCase, kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return useCase.execute(null, this);
  }
}
