/*
 * Continuation that saves the result and state label of a suspended performSuspend call on
 * ValidatedRestoreAccessUseCase. On resumption it stores the result, marks the label and re-enters
 * performSuspend with itself.
 */
package com.zenvevel.restoreaccess;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.restoreaccess.RestoreAccess", f = "RestoreAccess.kt", l = {35}, m = "run")
final class RestoreAccessContinuation extends ContinuationImpl {
    Object result;
    int label;
    final ValidatedRestoreAccessUseCase owner;
    
    RestoreAccessContinuation(ValidatedRestoreAccessUseCase owner, Continuation<? super RestoreAccessContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= (1 << 31);
        // The params argument is null on this path; the resumed call receives its result and label
        // through this continuation instead.
        return owner.performSuspend((RestoreParams) null, this);
    }
}
