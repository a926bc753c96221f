package com.zenvevel.threedshot.ui.account;

import com.zenvevel.common.exception.ZenvevelUpdateProfileFailedException;

final class ProfileUpdateFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        // The incoming throwable is replaced by a fresh ZenvevelUpdateProfileFailedException, so
        // its cause is not passed on.
        this.viewModel.handleError((Throwable) (new ZenvevelUpdateProfileFailedException()));
        return kotlin.Unit.INSTANCE;
    }

    ProfileUpdateFailureHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final AccountViewModel viewModel;
}
