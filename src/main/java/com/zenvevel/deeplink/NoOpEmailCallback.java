/*
 * Shared one-argument Kotlin function that ignores its string and returns Unit; UrlRouter installs
 * INSTANCE as the default handler for URLs that are not a plain user link.
 */
package com.zenvevel.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpEmailCallback extends Lambda<Unit> implements Function1<String, Unit>
{
    public static final NoOpEmailCallback INSTANCE;

    static {
        INSTANCE = new NoOpEmailCallback();
    }

    NoOpEmailCallback() {
        super(1);
    }

    @Override
    public Unit invoke(final String s) {
        // A null argument still throws here, even though the value is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)s, "it");
        return Unit.INSTANCE;
    }
}
