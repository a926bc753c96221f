/*
 * Continuation that saves the result and state label of a suspended restoreAccessHandlingErrors
 * call on RestoreAccessApiUseCase. On resumption it stores the result, marks the label and
 * re-enters that method with itself, which carries the state back in.
 */
package com.zenvevel.restoreaccess;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The annotation records the class, file, line and method names that appear in coroutine debug
 * traces.
 */
@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.restoreaccess.ResendEmail", f = "ResendEmail.kt", l = {26}, m = "run")
final class ResendEmailContinuation extends ContinuationImpl {
    Object result;
    int label;
    final RestoreAccessApiUseCase owner;
    
    ResendEmailContinuation(RestoreAccessApiUseCase owner, Continuation<? super ResendEmailContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= (1 << 31);
        return owner.restoreAccessHandlingErrors(this);
    }
}
