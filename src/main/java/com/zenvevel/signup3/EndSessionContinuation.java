/*
 * Keeps the suspended state of a call to RequestConfirmationUseCase.performSuspend so that the
 * call can be resumed. On resume, invokeSuspend stores the resumed value in result and re-enters
 * performSuspend with a null input and this object.
 */
package com.zenvevel.signup3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.signup.EndSession", f = "EndSession.kt", l = 23, m = "run")
final class EndSessionContinuation extends InterceptingContinuation {
    Object result;

    int stateBits;

    final RequestConfirmationUseCase useCase;

    /**
     * The use case given here is the one re-entered on every resume.
     */
    EndSessionContinuation(RequestConfirmationUseCase useCase, Continuation<? super EndSessionContinuation> continuation) {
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
