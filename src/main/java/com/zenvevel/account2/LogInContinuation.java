/*
 * Continuation for SessionManager.createAccount; each resume saves the incoming result and calls
 * createAccount again with this continuation.
 */
package com.zenvevel.account2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {125, 126}, m = "logIn")
final class LogInContinuation extends ContinuationImpl {

    int label;

    final SessionManager repository;

    Object stateA;

    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit has to be set first, since it is what lets the re-entered method tell this
        // resume from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createAccount(null, null, this);
    }

    LogInContinuation(SessionManager accountRepository, Continuation<? super LogInContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepository;
    }
}
