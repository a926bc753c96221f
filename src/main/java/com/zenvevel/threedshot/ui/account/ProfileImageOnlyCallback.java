/*
 * Passes the received string to AccountViewModel.saveAccount as the first argument, with null as
 * the second, so only the first slot carries a value.
 */
package com.zenvevel.threedshot.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileImageOnlyCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final AccountViewModel viewModel;
    ProfileImageOnlyCallback(AccountViewModel accountViewModel) {
        super(1);
        this.viewModel = accountViewModel;
    }
    @Override
    public final Unit invoke(String str) {
        AccountViewModel.saveAccount(this.viewModel, str, null);
        return Unit.INSTANCE;
    }
}
