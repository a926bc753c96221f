/*
 * Coroutine continuation for SessionManager.loginWithDevice, holding three state fields, the
 * resume label and the last result across suspensions, so the method can resume where it stopped.
 */
package com.zenvevel.account2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {141, 142}, m = "getAccount")
final class GetAccountContinuation extends ContinuationImpl {

    Object stateC;

    Object stateA;

    int label;

    final SessionManager repository;

    Object result;

    Object stateB;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithDevice(this);
    }

    GetAccountContinuation(SessionManager accountRepository, Continuation<? super GetAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepository;
    }
}
