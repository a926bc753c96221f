package com.zenvevel.threedshot.ui.account;

import com.zenvevel.common.exception.ZenvevelUpdateProfileFailedException;

final class ProfileUpdateFailureHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        com.zenvevel.ub.l.e((Throwable) p1, "it");
        // The incoming throwable is replaced by a fresh ZenvevelUpdateProfileFailedException, so
        // its cause is not passed on.
        this.viewModel.handleError((Throwable) (new ZenvevelUpdateProfileFailedException()));
        return com.zenvevel.hb.p.a;
    }

    ProfileUpdateFailureHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final AccountViewModel viewModel;
}
