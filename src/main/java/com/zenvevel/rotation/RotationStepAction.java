/*
 * Completion callback for one auto-rotate leg. When the animator finishes, it hands the player the
 * start of the next leg, one direction step past the end of this one.
 */
package com.zenvevel.rotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RotationStepAction extends Lambda implements Function1 {
    final RotationPlayer controller;
    final float start;
    final int step;

    RotationStepAction(RotationPlayer controller, float start, int step) {
        super(1);
        this.controller = controller;
        this.start = start;
        this.step = step;
    }

    public final void invoke(int it) {
        // The finished frame argument is ignored. For example, an end of 45 with step 1 posts 46.
        RotationPlayer.postFrame(this.controller, this.start + (float)this.step);
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry point unboxes the Number and delegates to the int version.
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }
}
