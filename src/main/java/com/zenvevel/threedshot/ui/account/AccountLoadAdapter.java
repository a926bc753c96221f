/*
 * Function reference bound to an AccountViewModel. When invoked with an Account, it rejects a null
 * account and passes it to AccountViewModel.onAccountSaved on the bound view model, then returns
 * Unit.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.Account;

final class AccountLoadAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        Account account = (Account) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "p0");
        AccountViewModel.onAccountSaved((AccountViewModel) this.receiver, account);
        return kotlin.Unit.INSTANCE;
    }

    AccountLoadAdapter(Object receiver) {
        // Records arity 1, the bound receiver, the owner class and the name and signature reported
        // for this function reference.
        super(1, receiver, AccountViewModel.class, "handleGetAccountSuccess", "handleGetAccountSuccess(Lcom/zenvevel/core/entity/Account;)V", 0);
    }
}
