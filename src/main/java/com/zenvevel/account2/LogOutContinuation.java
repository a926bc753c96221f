/*
 * Continuation for SessionManager.logout, keeping two state fields, the label and the last result
 * between suspensions.
 */
package com.zenvevel.account2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {154, 157}, m = "logOut")
final class LogOutContinuation extends ContinuationImpl {

    int label;

    Object stateB;

    Object result;

    Object stateA;

    final SessionManager repository;

    @Override
    final public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever logout returns: its result, or the suspension marker if it suspends
        // again.
        return this.repository.logout(this);
    }

    LogOutContinuation(SessionManager accountRepository, Continuation<? super LogOutContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepository;
    }
}
