/*
 * Function reference bound to the presenter passed in. It casts the loaded value to Account and
 * stores it through EditPersonalPresenter.setAccount, which sets the presenter's account LiveData;
 * a null value fails the non-null check first.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import com.zenvevel.model.Account;

final class GetAccountSuccessHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    GetAccountSuccessHandler(Object obj) {
        super(1, obj, EditPersonalPresenter.class, "handleGetAccountSuccess", "handleGetAccountSuccess(Lcom/zenvevel/core/entity/Account;)V", 0);
    }

    public final void handle(Account account) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "p0");
        // The receiver is the presenter given to the constructor.
        EditPersonalPresenter.setAccount((EditPersonalPresenter)this.receiver, account);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Account) obj);
        return kotlin.Unit.INSTANCE;
    }
}
