/*
 * No-op callback that serves as the toolbar's initial back handler; invoking it only returns Unit.
 * The static initializer creates its single shared instance.
 */
package com.zenvevel.toolbar;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class DefaultBackAction extends Lambda implements Function0 {
    public static final DefaultBackAction INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        DefaultBackAction action = new DefaultBackAction();
        INSTANCE = action;
    }

    DefaultBackAction() {
        super(0);
    }
}
