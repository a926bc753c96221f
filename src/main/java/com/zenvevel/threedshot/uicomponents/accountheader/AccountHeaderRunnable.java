/*
 * When run, recomputes the icon tints of the given AccountHeader's TitleLayout; the header is
 * fixed at construction and checked non-null on each run.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import kotlin.jvm.internal.Intrinsics;

public final class AccountHeaderRunnable implements Runnable {
    public final AccountHeader header;

    public AccountHeaderRunnable(AccountHeader header) {
        this.header = header;
    }

    @Override
    public final void run() {
        AccountHeader header = this.header;
        Intrinsics.checkNotNullParameter(header, "this$0");
        AccountHeader.getTitleLayout(header).updateTints();
    }
}
