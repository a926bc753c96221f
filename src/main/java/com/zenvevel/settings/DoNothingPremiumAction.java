/*
 * Zero-argument callback singleton that does nothing and returns Unit; updatePremiumInfo passes it
 * as the action of its use case.
 */
package com.zenvevel.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DoNothingPremiumAction extends Lambda implements Function0 {
    public static final DoNothingPremiumAction INSTANCE = new DoNothingPremiumAction();

    DoNothingPremiumAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
