/*
 * Singleton zero-argument callback that does nothing and returns Unit; ModeOptionsView uses it as
 * the default onAdvancedClick.
 */
package com.zenvevel.modeselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
