/*
 * Callable bound to a MutableLiveData that posts each value it receives. It delivers the alert
 * setting into the view model's flag, and a non-Boolean argument fails the cast.
 */
package com.zenvevel.threedshot.ui.login;

import androidx.lifecycle.MutableLiveData;

final class PostValueFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        Boolean flag = (Boolean) value;
        ((MutableLiveData) this.receiver).postValue(flag);
        return kotlin.Unit.INSTANCE;
    }

    PostValueFunction(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
