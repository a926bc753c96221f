/*
 * Stores the resumed result and a step label for ClearSessionUseCase.performSuspend, and when
 * resumed it passes itself back into that method as the continuation.
 */
package com.zenvevel.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.zenvevel.threedshot.domain.usecase.account.LogOut",
        m = "run",
        f = "LogOut.kt",
        l = {25}
)
final class LogOutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final ClearSessionUseCase useCase;

    LogOutContinuation(ClearSessionUseCase useCase, kotlin.coroutines.Continuation<? super LogOutContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit with Integer.MIN_VALUE leaves the low bits of label as they were,
        // so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.performSuspend(null, (kotlin.coroutines.Continuation) this);
    }
}
