/*
 * Callback form of MutableLiveData.postValue for a Float: invoke posts its argument to the bound
 * LiveData from any thread.
 */
package com.zenvevel.capturing;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class PostFloatFunction extends FunctionReference implements Function1 {
  public Object invoke(Object p1) {
    Float p1_ = (Float) p1;
    ((MutableLiveData) receiver).postValue(p1_);
    return Unit.INSTANCE;
  }

  PostFloatFunction(Object receiver) {
    super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }
}
