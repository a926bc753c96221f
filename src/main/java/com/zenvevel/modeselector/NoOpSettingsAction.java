/*
 * Singleton zero-argument callback that does nothing and returns Unit; ModeOptionsView uses it as
 * the default value of onDismiss.
 */
package com.zenvevel.modeselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpSettingsAction extends Lambda implements Function0 {
    public static final NoOpSettingsAction INSTANCE = new NoOpSettingsAction();

    NoOpSettingsAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
