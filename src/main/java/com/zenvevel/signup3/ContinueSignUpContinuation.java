/*
 * Keeps the suspended state of a call to SignUpUseCase.performSuspend so that the call can be
 * resumed. It carries the resumed value, two slots for intermediate values and the stateBits
 * flags. On resume, invokeSuspend stores the value and re-enters performSuspend with a null input
 * and this object as the continuation.
 */
package com.zenvevel.signup3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.signup.ContinueSignUp", f = "ContinueSignUp.kt", l = {32, 33}, m = "run")
final class ContinueSignUpContinuation extends InterceptingContinuation {
    Object firstResult;

    Object secondResult;

    Object result;

    int stateBits;

    final SignUpUseCase useCase;

    // The use case is fixed here and is the one re-entered on every resume.
    ContinueSignUpContinuation(SignUpUseCase useCase, Continuation<? super ContinueSignUpContinuation> continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation
        this.stateBits |= Integer.MIN_VALUE;
        return this.useCase.performSuspend(null, this);
    }
}
