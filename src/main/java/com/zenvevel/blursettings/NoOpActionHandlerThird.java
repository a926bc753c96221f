/*
 * A zero-argument callback that returns Unit and changes nothing; its single shared INSTANCE is
 * reused.
 */
package com.zenvevel.blursettings;

final class NoOpActionHandlerThird extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpActionHandlerThird INSTANCE = new NoOpActionHandlerThird();

    NoOpActionHandlerThird() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
