/*
 * Holds the suspended state of UploadShotUseCase's run step, which has six suspension points. It
 * has room for six intermediate results and two long values, and when resumed it stores the
 * incoming value, flags the label and re-enters performSuspend with itself.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The l array lists one source line per suspension point, six in all, for debuggers and stack
 * traces.
 */
@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.GetAccountStatistics",
   f = "GetAccountStatistics.kt",
   l = {32, 33, 34, 36, 37, 38},
   m = "run"
)
final class GetAccountStatisticsContinuation extends com.zenvevel.coroutines.InterceptingContinuation {
   long secondTimestamp;
   long firstTimestamp;
   Object sixthResult;
   Object fifthResult;
   Object fourthResult;
   Object thirdResult;
   Object secondResult;
   Object firstResult;
   int label;
   final UploadShotUseCase useCase;

   GetAccountStatisticsContinuation(UploadShotUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.fifthResult = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      // Null is passed as args; the resumed call gets its state through this continuation.
      return this.useCase.performSuspend(null, this);
   }
}
