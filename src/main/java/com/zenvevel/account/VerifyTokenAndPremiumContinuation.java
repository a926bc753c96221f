/*
 * Holds the suspended state of TokenCheckUseCase's run step, which has one suspension point. When
 * resumed it stores the value, flags the label and calls execute again with itself, so execute can
 * pick up after that point.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.VerifyTokenAndPremium",
   f = "VerifyTokenAndPremium.kt",
   l = 33,
   m = "run"
)
final class VerifyTokenAndPremiumContinuation extends InterceptingContinuation {
   Object result;
   int label;
   final TokenCheckUseCase useCase;

   VerifyTokenAndPremiumContinuation(TokenCheckUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      // Args is null; the resumed call gets its state through this continuation.
      return this.useCase.execute(null, this);
   }
}
