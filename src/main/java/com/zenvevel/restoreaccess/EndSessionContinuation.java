/*
 * Continuation that saves the result and state label of a suspended restoreAccess call on
 * RestoreAccessUseCase. When resumed, invokeSuspend stores the incoming result, marks the label
 * and re-enters restoreAccess with this object. That object carries the result and label back into
 * the call.
 */
package com.zenvevel.restoreaccess;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The annotation records the class, file, line and method names that appear in coroutine debug
 * traces.
 */
@DebugMetadata(c = "com.zenvevel.threedshot.domain.usecase.restoreaccess.EndSession", f = "EndSession.kt", l = {23}, m = "run")
final class EndSessionContinuation extends ContinuationImpl {
    Object result;
    int label;
    final RestoreAccessUseCase owner;
    
    EndSessionContinuation(RestoreAccessUseCase owner, Continuation<? super EndSessionContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= (1 << 31);
        return owner.restoreAccess(this);
    }
}
