/*
 * Zero-argument click action for the header's site text: on each click it reads the header's URL
 * listener and, if one is set, passes it the current siteUrl; otherwise the click does nothing.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CallbackInvoker extends Lambda implements Function0 {
    CallbackInvoker(AccountHeaderView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Function1 urlClickListener = AccountHeaderView.getUrlClickListener(this.owner);
        if (urlClickListener != null) {
            urlClickListener.invoke(AccountHeaderView.getSiteUrl(this.owner));
        }

        return Unit.INSTANCE;
    }

    final AccountHeaderView owner;
}
