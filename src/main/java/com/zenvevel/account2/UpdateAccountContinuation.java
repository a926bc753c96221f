/*
 * Saved state for a suspended SessionManager call. The fields account and credentials can hold
 * values across the suspension. On resume, the result is stored in details before control
 * re-enters SessionManager.saveSession with this object.
 */
package com.zenvevel.account2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {161, 164}, m = "updateAccount")
final class UpdateAccountContinuation extends ContinuationImpl {
    Object account;
    Object credentials;
    Object details;
    int label;
    final SessionManager repository;

    UpdateAccountContinuation(SessionManager accountRepositoryImpl, Continuation<? super UpdateAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.details = obj;
        // The sign bit marks a resume, so the re-entered method can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveSession(null, this);
    }
}
