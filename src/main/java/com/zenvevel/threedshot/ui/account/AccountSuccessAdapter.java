package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.Account;

/**
 * Passes a loaded account to the view model's onAccountSaved.
 */
final class AccountSuccessAdapter extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        // Any value that is not an Account fails this cast with a ClassCastException.
        Account account = (Account) p1;
        com.zenvevel.ub.l.e(account, "p0");
        AccountViewModel.onAccountSaved((AccountViewModel) this.o_2, account);
        return com.zenvevel.hb.p.a;
    }

    AccountSuccessAdapter(Object receiver) {
        super(1, receiver, AccountViewModel.class, "handleGetAccountSuccess", "handleGetAccountSuccess(Lcom/zenvevel/core/entity/Account;)V", 0);
    }
}
