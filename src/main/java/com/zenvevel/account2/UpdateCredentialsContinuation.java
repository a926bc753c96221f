/*
 * Saved state for a suspended SessionManager call. It has three general slots and a result field.
 * On resume, it stores the result, flags label and re-enters through SessionManager's static
 * accessor.
 */
package com.zenvevel.account2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = 233, m = "updateLocalCredentials")
final class UpdateCredentialsContinuation extends ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    Object result;
    int label;
    final SessionManager repository;

    UpdateCredentialsContinuation(SessionManager accountRepositoryImpl, Continuation<? super UpdateCredentialsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. The lower bits still record which step was
        // reached.
        this.label |= Integer.MIN_VALUE;
        // Passes the repository explicitly, null for the second argument and this object as the
        // continuation.
        return SessionManager.accessUpdateLocalCredentials(this.repository, null, this);
    }
}
