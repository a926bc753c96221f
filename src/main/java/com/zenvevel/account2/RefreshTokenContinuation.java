/*
 * Saved state for a suspended SessionManager call. On resume, it stores the incoming result in
 * second, flags label, and re-enters SessionManager.getDeviceId with itself as the continuation.
 */
package com.zenvevel.account2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {222, 223}, m = "refreshToken")
final class RefreshTokenContinuation extends ContinuationImpl {
    Object first;
    Object second;
    int label;
    final SessionManager repository;

    RefreshTokenContinuation(SessionManager accountRepositoryImpl, Continuation<? super RefreshTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.second = obj;
        // Setting the sign bit of label marks this call as a resume of this object rather than a
        // fresh start. The lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getDeviceId(this);
    }
}
