/*
 * Shared one-argument Kotlin function that ignores its string and returns Unit; UrlRouter installs
 * INSTANCE as the default handler for user links.
 */
package com.zenvevel.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpNameCallback extends Lambda<Unit> implements Function1<String, Unit>
{
    public static final NoOpNameCallback INSTANCE;

    static {
        INSTANCE = new NoOpNameCallback();
    }

    NoOpNameCallback() {
        super(1);
    }

    @Override
    public Unit invoke(final String s) {
        // A null argument still throws here, even though the value is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)s, "it");
        return Unit.INSTANCE;
    }
}
