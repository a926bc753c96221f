/*
 * Completion callback that RangeValueInterpolator.animateTo hands to its animator: it turns the
 * final float into an index with the interpolator's toIndex and passes that to the caller's
 * callback.
 */
package com.zenvevel.animation;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class IndexCallbackAdapter extends Lambda implements Function1 {
    final Function1<Integer, Unit> callback;
    final RangeValueInterpolator interpolator;

    @Override
    public Object invoke(Object obj) {
        float it = ((Number) obj).floatValue();
        Function1<Integer, Unit> function1 = this.callback;
        // A null callback is allowed, and toIndex is then not called at all.
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.interpolator.toIndex(it)));
        }
        return Unit.INSTANCE;
    }

    IndexCallbackAdapter(Function1<? super Integer, Unit> function1, RangeValueInterpolator rangeValueInterpolator) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function1;
        this.interpolator = rangeValueInterpolator;
    }
}
