/*
 * Saved state for a suspended SessionManager call. On resume, it stores the result, flags label,
 * and re-enters SessionManager.reauthenticate with null and itself as the continuation.
 */
package com.zenvevel.account2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {133, 134}, m = "verify")
final class VerifyContinuation extends ContinuationImpl {
    Object account;
    Object result;
    int label;
    final SessionManager repository;

    VerifyContinuation(SessionManager accountRepositoryImpl, Continuation<? super VerifyContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of an existing continuation, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.reauthenticate(null, this);
    }
}
