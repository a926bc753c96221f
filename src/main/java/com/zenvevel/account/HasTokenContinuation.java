/*
 * Holds the suspended state of IsLoggedInUseCase's login check. That check has a single suspension
 * point. When resumed, this stores the value, flags the label and calls checkLoggedIn again with
 * itself, so the check can continue from its saved label.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.HasToken",
   f = "HasToken.kt",
   l = 27,
   m = "run"
)
final class HasTokenContinuation extends InterceptingContinuation {
   Object result;
   int label;
   final IsLoggedInUseCase useCase;

   HasTokenContinuation(IsLoggedInUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      // This re-enters checkLoggedIn, not performSuspend.
      return this.useCase.checkLoggedIn(this);
   }
}
