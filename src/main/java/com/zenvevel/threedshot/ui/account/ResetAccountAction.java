/*
 * On each call, first invokes AccountFragment.clearCoverBitmap with a null second argument, then
 * calls the view model's clearCover. The fragment-side step always runs before the view-model
 * step.
 */
package com.zenvevel.threedshot.ui.account;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetAccountAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountFragment fragment;
    ResetAccountAction(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }
    @Override
    public final Unit invoke() {
        AccountFragment.clearCoverBitmap(fragment, null);
        fragment.getViewModel().clearCover();
        return Unit.INSTANCE;
    }
}
