/*
 * Continuation for SessionManager.getPremiumInfo, holding one state field, the label and the last
 * result while that method is suspended.
 */
package com.zenvevel.account2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zenvevel.core.repository.AccountRepositoryImpl", f = "AccountRepository.kt", l = {202}, m = "getPremiumInfo")
final class GetPremiumInfoContinuation extends ContinuationImpl {

    int label;

    final SessionManager repository;

    Object stateA;

    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value, success or failure, is stored before re-entry so the method can
        // read it on resume.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPremiumInfo(this);
    }

    GetPremiumInfoContinuation(SessionManager accountRepository, Continuation<? super GetPremiumInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = accountRepository;
    }
}
