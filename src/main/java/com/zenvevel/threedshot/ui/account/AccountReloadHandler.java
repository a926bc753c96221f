/*
 * One-argument lambda that captures a view model and an account. When called with a Unit result,
 * it saves that captured account through AccountViewModel.onAccountSaved.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.Account;

final class AccountReloadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        // The Unit argument only has to be non-null; its value is ignored and the captured account
        // is used instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
        AccountViewModel.onAccountSaved(this.viewModel, this.account);
        return kotlin.Unit.INSTANCE;
    }

    AccountReloadHandler(AccountViewModel viewModel, Account account) {
        super(1);
        this.viewModel = viewModel;
        this.account = account;
    }

    final AccountViewModel viewModel;
    final Account account;
}
