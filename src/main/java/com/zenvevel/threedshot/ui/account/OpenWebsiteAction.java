/*
 * No-argument callback that, each time it runs, opens a fixed web address through
 * FragmentExtensionsKt.openUrl on the captured fragment. The address is hard-coded in invoke.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.extensions.FragmentExtensionsKt;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenWebsiteAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;
    OpenWebsiteAction(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }
    @Override
    public final Unit invoke() {
        FragmentExtensionsKt.openUrl(this.fragment, "https://studio.example");
        return Unit.INSTANCE;
    }
}
