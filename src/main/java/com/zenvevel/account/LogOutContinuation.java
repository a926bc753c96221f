package com.zenvevel.account;

@com.zenvevel.nb.e(
        c = "com.zenvevel.threedshot.domain.usecase.account.LogOut",
        m = "run",
        f = "LogOut.kt",
        l = {25}
)
final class LogOutContinuation extends com.zenvevel.nb.c {
    Object result;
    int label;
    final ClearSessionUseCase useCase;

    LogOutContinuation(ClearSessionUseCase useCase, com.zenvevel.lb.e<? super LogOutContinuation> $completion) {
        super((com.zenvevel.lb.e) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming, so executeSuspend picks it up instead
        // of creating another.
        this.label |= Integer.MIN_VALUE;
        // executeSuspend takes no params; all state is carried by this object.
        return this.useCase.executeSuspend((com.zenvevel.lb.e) this);
    }
}
