/*
 * Holds the suspended state of LoginUseCase's run step, which has two suspension points. When
 * resumed it stores the incoming value in secondResult, flags the label and calls execute again
 * with itself, so execute can pick up at its saved step.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.LogIn",
   f = "LogIn.kt",
   l = {41, 49},
   m = "run"
)
final class LogInContinuation extends InterceptingContinuation {
   Object secondResult;
   Object firstResult;
   int label;
   final LoginUseCase useCase;

   LogInContinuation(LoginUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.secondResult = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      // Args is null here; the resumed run gets its state through this continuation.
      return this.useCase.execute(null, this);
   }
}
