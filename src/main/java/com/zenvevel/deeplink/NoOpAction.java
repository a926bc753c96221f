/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit; UrlRouter installs
 * INSTANCE as the default success-registration handler.
 */
package com.zenvevel.deeplink;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit>
{
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
