/*
 * A zero-argument callback with no effect beyond returning Unit, used through its single shared
 * INSTANCE.
 */
package com.zenvevel.blursettings;

final class NoOpActionHandlerAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpActionHandlerAlt INSTANCE = new NoOpActionHandlerAlt();

    NoOpActionHandlerAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
