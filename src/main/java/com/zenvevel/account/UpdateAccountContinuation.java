/*
 * Records the resumed result and a step label for UpdateProfileUseCase.performSuspend, and on
 * resumption it re-enters that method with itself as the continuation.
 */
package com.zenvevel.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.zenvevel.threedshot.domain.usecase.account.UpdateAccount",
        f = "UpdateAccount.kt",
        l = {33},
        m = "run"
)
final class UpdateAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final UpdateProfileUseCase useCase;

    UpdateAccountContinuation(UpdateProfileUseCase useCase, kotlin.coroutines.Continuation<? super UpdateAccountContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets just the sign bit and keeps the low bits, so a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.performSuspend(null, (kotlin.coroutines.Continuation) this);
    }
}
