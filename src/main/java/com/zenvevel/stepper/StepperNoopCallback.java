package com.zenvevel.stepper;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.m;

/**
 * Default step listener used until setOnStepListener is called; it unboxes the step number and
 * ignores it.
 */
final class StepperNoopCallback extends m implements l {
    public static final StepperNoopCallback INSTANCE = new StepperNoopCallback();

    @Override
    public Object invoke(Object object) {
        ((Number) object).intValue();
        return p.a;
    }

    StepperNoopCallback() {
        super(1);
    }
}
