package com.zenvevel.blursettings;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/** Forwards seekbar integer values to the external listener. */
final class SeekbarValueForwarder extends Lambda implements Function1 {

    /** Source seekbar. */
    final FilterSeekbarView owner;


    /**
     * The callback is read on every event, so a later setValueCallback takes effect without
     * registering again on the seekbar.
     */
    @Override
    public Object invoke(Object p1) {
        int value = ((Number)p1).intValue();
        this.owner.getValueCallback().invoke(value);
        return (Object)Unit.INSTANCE;
    }


    /** Creates instance bound to owning instance. */
    SeekbarValueForwarder(FilterSeekbarView owner) {
        super(1);
        this.owner = owner;
    }
}
