/*
 * Keeps the resumed result and a step label for UpdateUserUseCase.performSuspend, and on
 * resumption it calls that method again, handing itself over as the continuation.
 */
package com.zenvevel.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "SaveAdvancedSettingsData.kt",
        c = "com.zenvevel.threedshot.domain.usecase.account.SaveAdvancedSettingsData",
        l = {35},
        m = "run"
)
final class SaveAdvancedSettingsDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final UpdateUserUseCase useCase;

    SaveAdvancedSettingsDataContinuation(UpdateUserUseCase useCase, kotlin.coroutines.Continuation<? super SaveAdvancedSettingsDataContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE changes only the sign bit, so the low bits survive. For
        // example a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.performSuspend(null, (kotlin.coroutines.Continuation) this);
    }
}
