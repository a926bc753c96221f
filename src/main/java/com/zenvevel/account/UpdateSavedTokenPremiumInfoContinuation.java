/*
 * Holds the suspended state of MakePublicUseCase's run step, which has three suspension points.
 * When resumed it keeps the incoming value in thirdResult, flags the label and calls
 * performSuspend again with itself, so the run continues from its saved label.
 */
package com.zenvevel.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(
   c = "com.zenvevel.threedshot.domain.usecase.account.UpdateSavedTokenPremiumInfo",
   f = "UpdateSavedTokenPremiumInfo.kt",
   l = {29, 32, 36},
   m = "run"
)
final class UpdateSavedTokenPremiumInfoContinuation extends InterceptingContinuation {
   Object thirdResult;
   Object secondResult;
   Object firstResult;
   int label;
   final MakePublicUseCase useCase;

   UpdateSavedTokenPremiumInfoContinuation(MakePublicUseCase useCase, Continuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.thirdResult = result;
      // sign bit marks a resumed invocation
      this.label |= -2147483648;
      // Args is null; the resumed run reads its progress from this continuation.
      return this.useCase.performSuspend(null, this);
   }
}
