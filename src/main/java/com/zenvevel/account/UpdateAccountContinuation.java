package com.zenvevel.account;

@com.zenvevel.nb.e(
        c = "com.zenvevel.threedshot.domain.usecase.account.UpdateAccount",
        f = "UpdateAccount.kt",
        l = {33},
        m = "run"
)
final class UpdateAccountContinuation extends com.zenvevel.nb.c {
    Object result;
    int label;
    final UpdateProfileUseCase useCase;

    UpdateAccountContinuation(UpdateProfileUseCase useCase, com.zenvevel.lb.e<? super UpdateAccountContinuation> $completion) {
        super((com.zenvevel.lb.e) $completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming, so performSuspend reuses it.
        this.label |= Integer.MIN_VALUE;
        // params is null here; the pending call's state lives in this object.
        return this.useCase.performSuspend((Object) null, (com.zenvevel.lb.e) this);
    }
}
