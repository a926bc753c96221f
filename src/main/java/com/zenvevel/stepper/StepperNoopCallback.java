/*
 * Default step listener for StepperView: it unboxes the step number and returns Unit, doing
 * nothing else. A non-Number argument throws ClassCastException.
 */
package com.zenvevel.stepper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StepperNoopCallback extends Lambda implements Function1 {
    public static final StepperNoopCallback INSTANCE = new StepperNoopCallback();

    @Override
    public Object invoke(Object object) {
        ((Number) object).intValue();
        return Unit.INSTANCE;
    }

    StepperNoopCallback() {
        super(1);
    }
}
