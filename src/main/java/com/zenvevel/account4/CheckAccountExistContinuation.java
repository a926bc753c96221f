/*
 * Resumes a suspended account existence check: when resumed, this continuation stores the incoming
 * result, flags its label and calls the service's exists again, passing itself so the check
 * carries on from where it stopped.
 */
package com.zenvevel.account4;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.zenvevel.core.cloud.account.checkexist.service.CheckAccountExistServiceImpl",
        f = "CheckAccountExistService.kt",
        l = {24},
        m = "execute"
)
final class CheckAccountExistContinuation extends InterceptingContinuation {
    final ApiExistenceChecker service;

    CheckAccountExistContinuation(ApiExistenceChecker service, Continuation<? super CheckAccountExistContinuation> continuation) {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, so the re-entered exists call can tell
        // this continuation apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.service.exists(null, this);
    }

    Object result;
    int label;
}
