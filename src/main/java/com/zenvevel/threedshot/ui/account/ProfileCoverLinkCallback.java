/*
 * Captures one string at construction. When invoked with a second string, it calls
 * AccountViewModel.saveAccount with the captured string first and the received string second.
 */
package com.zenvevel.threedshot.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileCoverLinkCallback extends Lambda<Unit> implements Function1<String, Unit> {
    final String link;
    final AccountViewModel viewModel;
    ProfileCoverLinkCallback(AccountViewModel accountViewModel, String str) {
        super(1);
        this.viewModel = accountViewModel;
        this.link = str;
    }
    @Override
    public final Unit invoke(String str) {
        // Order matters: the captured link comes from an earlier step and goes first, and the
        // newly received string goes second.
        AccountViewModel.saveAccount(this.viewModel, this.link, str);
        return Unit.INSTANCE;
    }
}
