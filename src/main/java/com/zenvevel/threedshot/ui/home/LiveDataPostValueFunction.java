/*
 * One-argument function reference bound to a MutableLiveData. invoke casts its argument to Boolean
 * and posts it with postValue, so values delivered from background threads reach observers on the
 * main thread.
 */
package com.zenvevel.threedshot.ui.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class LiveDataPostValueFunction extends FunctionReference
    implements Function1
{

    LiveDataPostValueFunction(Object obj)
    {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj)
    {
        Boolean flag = (Boolean)obj;
        ((MutableLiveData)receiver).postValue(flag);
        return Unit.INSTANCE;
    }
}
