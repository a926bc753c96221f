/*
 * Keeps the suspended state of a call to SendSignUpEmailUseCase.performSuspend so that the call
 * can be resumed. It has two value slots and the stateBits flags. On resume, invokeSuspend stores
 * the resumed value in secondResult and re-enters performSuspend with a null input and this
 * object.
 */
package com.zenvevel.signup3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.signup.ResendEmail", f = "ResendEmail.kt", l = {32, 31}, m = "run")
final class ResendEmailContinuation extends InterceptingContinuation {
    Object firstResult;

    Object secondResult;

    int stateBits;

    final SendSignUpEmailUseCase useCase;

    // The use case given here is the one re-entered on every resume.
    ResendEmailContinuation(SendSignUpEmailUseCase useCase, Continuation<? super ResendEmailContinuation> continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondResult = obj;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        return this.useCase.performSuspend(null, this);
    }
}
