/*
 * No-op callback that serves as the toolbar's initial next handler; invoking it only returns Unit.
 * The static initializer creates its single shared instance.
 */
package com.zenvevel.toolbar;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class DefaultNextAction extends Lambda implements Function0 {
    public static final DefaultNextAction INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        DefaultNextAction action = new DefaultNextAction();
        INSTANCE = action;
    }

    DefaultNextAction() {
        super(0);
    }
}
