package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.Account;

/**
 * Ignores the incoming value and reports the account captured at construction to onAccountSaved.
 */
final class AccountReloadHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        com.zenvevel.ub.l.e((com.zenvevel.hb.p) p1, "it");
        AccountViewModel.onAccountSaved(this.viewModel, this.account);
        return com.zenvevel.hb.p.a;
    }

    AccountReloadHandler(AccountViewModel viewModel, Account account) {
        super(1);
        this.viewModel = viewModel;
        this.account = account;
    }

    final AccountViewModel viewModel;
    final Account account;
}
