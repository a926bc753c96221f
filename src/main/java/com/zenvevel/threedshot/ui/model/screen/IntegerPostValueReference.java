/*
 * A bound function reference that posts each Integer it receives to the MutableLiveData passed as
 * its receiver, then returns Unit.
 */
package com.zenvevel.threedshot.ui.model.screen;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class IntegerPostValueReference extends FunctionReference implements Function1 {
    IntegerPostValueReference(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    public Unit invoke(Integer num) {
        postValue(num);
        return Unit.INSTANCE;
    }

    /**
     * postValue hands the value to the main thread. If several posts arrive before it runs,
     * observers see only the last one. No null check is made, so a null Integer is posted as is.
     */
    public final void postValue(Integer p0) {
        ((MutableLiveData) this.receiver).postValue(p0);
    }

    // Raw entry point: the raw interface calls invoke(Object).
    @Override
    public Object invoke(Object value) {
        return invoke((Integer) value);
    }
}
