/*
 * Continuation for SessionManager.getRemainingQuota; resuming stores the delivered result and
 * re-enters that method with this object.
 */
package com.zenvevel.account2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {207, 209}, m = "getFilesCount")
final class GetFilesCountContinuation extends ContinuationImpl {

    int label;

    final SessionManager repository;

    Object stateA;

    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label separates a resume from a first call, while the lower bits keep
        // the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getRemainingQuota(this);
    }

    GetFilesCountContinuation(SessionManager accountRepository, Continuation<? super GetFilesCountContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepository;
    }
}
