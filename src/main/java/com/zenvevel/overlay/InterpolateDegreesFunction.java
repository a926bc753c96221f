/*
 * Kotlin function reference bound to a RotatedFrameView: invoke unboxes the float argument,
 * forwards it to that view through RotatedFrameView.invokeInterpolateDegrees and returns Unit.
 */
package com.zenvevel.overlay;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class InterpolateDegreesFunction extends FunctionReference implements Function1 {
    InterpolateDegreesFunction(Object obj) {
        super(1, obj, RotatedFrameView.class, "interpolateDegrees", "interpolateDegrees(F)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        float f = ((Number) obj).floatValue();
        RotatedFrameView.invokeInterpolateDegrees((RotatedFrameView) this.receiver, f);
        return Unit.INSTANCE;
    }
}
