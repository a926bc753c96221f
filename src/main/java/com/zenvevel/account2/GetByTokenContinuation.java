/*
 * Continuation for SessionManager.signIn that carries a token, a flag, one more state field, the
 * label and the last result across suspensions.
 */
package com.zenvevel.account2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {193, 195}, m = "getByToken")
final class GetByTokenContinuation extends ContinuationImpl {

    boolean flag;

    int label;

    final SessionManager repository;

    Object result;

    Object stateB;

    Object token;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters signIn with the fixed arguments null and false; the sign bit set just above
        // tells it that this is a resumption.
        return this.repository.signIn(null, false, this);
    }

    GetByTokenContinuation(SessionManager accountRepository, Continuation<? super GetByTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepository;
    }
}
