/*
 * Holds the suspended state of PassCodeLoginUseCase's run step, which has two suspension points.
 * When resumed it stores the value in secondResult, flags the label and calls execute again with
 * itself, so execute resumes at its saved step.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.Verify",
   f = "Verify.kt",
   l = {27, 28},
   m = "run"
)
final class VerifyContinuation extends InterceptingContinuation {
   Object secondResult;
   Object firstResult;
   int label;
   final PassCodeLoginUseCase useCase;

   VerifyContinuation(PassCodeLoginUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.secondResult = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      // Null is passed as args because the resumed state comes from this continuation.
      return this.useCase.execute(null, this);
   }
}
