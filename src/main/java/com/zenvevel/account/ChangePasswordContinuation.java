/*
 * Saves the resumed result and a step label for ChangePasswordUseCase.performSuspend, and when the
 * coroutine resumes it calls that method again with itself as the continuation.
 */
package com.zenvevel.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        m = "run",
        l = {33},
        c = "com.zenvevel.threedshot.domain.usecase.account.ChangePassword",
        f = "ChangePassword.kt"
)
final class ChangePasswordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final ChangePasswordUseCase useCase;

    ChangePasswordContinuation(ChangePasswordUseCase useCase, kotlin.coroutines.Continuation<? super ChangePasswordContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 1 becomes 0x80000001 before performSuspend is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.performSuspend(null, (kotlin.coroutines.Continuation) this);
    }
}
