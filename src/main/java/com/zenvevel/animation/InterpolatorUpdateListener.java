package com.zenvevel.animation;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * Per-step listener given to the animator by RangeValueInterpolator's constructor; each reported
 * float becomes an index through toIndex and goes to the interpolator's updateCallback.
 */
final class InterpolatorUpdateListener extends Lambda implements Function1 {
    final RangeValueInterpolator interpolator;

    @Override
    public Object invoke(Object obj) {
        float it = ((Number) obj).floatValue();
        // During ticks this runs on the animator's Timer thread, not on the UI thread.
        RangeValueInterpolator.getUpdateCallback(this.interpolator).invoke(Integer.valueOf(this.interpolator.toIndex(it)));
        return Unit.INSTANCE;
    }

    InterpolatorUpdateListener(RangeValueInterpolator rangeValueInterpolator) {
        super(1);
        this.interpolator = rangeValueInterpolator;
    }
}
