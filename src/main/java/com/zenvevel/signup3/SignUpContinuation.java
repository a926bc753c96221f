/*
 * Keeps the suspended state of a call to ValidateSignUpUseCase.performSuspend so that the call can
 * be resumed. On resume, invokeSuspend stores the resumed value in result and re-enters
 * performSuspend with a null input and this object.
 */
package com.zenvevel.signup3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.signup.SignUp", f = "SignUp.kt", l = 30, m = "run")
final class SignUpContinuation extends InterceptingContinuation {
    Object result;

    int stateBits;

    final ValidateSignUpUseCase useCase;

    /**
     * The use case given here is the one re-entered on every resume.
     */
    SignUpContinuation(ValidateSignUpUseCase useCase, Continuation<? super SignUpContinuation> continuation) {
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
