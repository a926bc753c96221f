/*
 * Passes the received string to AccountViewModel.saveAccount as the second argument, with null as
 * the first, so only the second slot carries a value.
 */
package com.zenvevel.threedshot.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileCoverOnlyCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final AccountViewModel viewModel;
    ProfileCoverOnlyCallback(AccountViewModel accountViewModel) {
        super(1);
        this.viewModel = accountViewModel;
    }
    @Override
    public final Unit invoke(String str) {
        AccountViewModel.saveAccount(this.viewModel, null, str);
        return Unit.INSTANCE;
    }
}
