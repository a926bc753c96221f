package com.zenvevel.threedshot.ui.editpersonal;

import com.zenvevel.model.Account;

/**
 * Stores the fetched account in the bound presenter through setAccount.
 */
final class GetAccountSuccessHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    GetAccountSuccessHandler(Object obj) {
        super(1, obj, EditPersonalPresenter.class, "handleGetAccountSuccess", "handleGetAccountSuccess(Lcom/zenvevel/core/entity/Account;)V", 0);
    }

    public final void handle(Account account) {
        com.zenvevel.ub.l.e(account, "p0");
        // The receiver in o_2 is the presenter given to the constructor.
        EditPersonalPresenter.setAccount((EditPersonalPresenter)this.o_2, account);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Account) obj);
        return com.zenvevel.hb.p.a;
    }
}
