package com.zenvevel.animation;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;

// quadratic ease-out curve used when no easing is given
final class EaseOutFunction extends Lambda implements Function1 {
    public static final EaseOutFunction INSTANCE = new EaseOutFunction();

    EaseOutFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        float p = ((Number) obj).floatValue();
        // Maps 0 to 0 and 1 to 1. Halfway gives 0.75, so the motion slows toward the end.
        return p * (2.0f - p);
    }
}
