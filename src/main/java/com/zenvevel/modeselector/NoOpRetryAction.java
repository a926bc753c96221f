/*
 * Singleton zero-argument callback that does nothing and returns Unit; ModeOptionsView uses it as
 * the default for onModeClick.
 */
package com.zenvevel.modeselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRetryAction extends Lambda implements Function0 {
    public static final NoOpRetryAction INSTANCE = new NoOpRetryAction();

    NoOpRetryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
