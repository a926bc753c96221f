/*
 * Holds the suspended state of GetAccountUseCase's run step. When resumed it stores the incoming
 * value, flags the label and calls performSuspend again with itself, so that method can continue
 * from where it stopped.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.GetAccount",
   f = "GetAccount.kt",
   l = {30, 30},
   m = "run"
)
final class GetAccountContinuation extends InterceptingContinuation {
   Object result;
   int label;
   final GetAccountUseCase useCase;

   GetAccountContinuation(GetAccountUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      return this.useCase.performSuspend(null, this);
   }
}
