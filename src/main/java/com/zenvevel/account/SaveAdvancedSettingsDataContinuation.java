package com.zenvevel.account;

@com.zenvevel.nb.e(
        f = "SaveAdvancedSettingsData.kt",
        c = "com.zenvevel.threedshot.domain.usecase.account.SaveAdvancedSettingsData",
        l = {35},
        m = "run"
)
final class SaveAdvancedSettingsDataContinuation extends com.zenvevel.nb.c {
    Object result;
    int label;
    final UpdateUserUseCase useCase;

    SaveAdvancedSettingsDataContinuation(UpdateUserUseCase useCase, com.zenvevel.lb.e<? super SaveAdvancedSettingsDataContinuation> $completion) {
        super((com.zenvevel.lb.e) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming, so performSuspend reuses it instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        // params is null on resume; the pending call's state is held in this object.
        return this.useCase.performSuspend((Object) null, (com.zenvevel.lb.e) this);
    }
}
