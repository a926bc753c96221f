/*
 * Adapts a MutableLiveData's postValue into a Function1 bound to that LiveData, so a producer of
 * Integer values can publish them directly into it.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class PostValueFunction extends FunctionReferenceImpl implements Function1 {
  PostValueFunction(Object obj) {
    // The receiver is the MutableLiveData that invoke casts back. invoke casts its argument to
    // Integer, so a non-Integer argument throws ClassCastException.
    super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    ((MutableLiveData) this.receiver).postValue((Integer) obj);
    return Unit.INSTANCE;
  }
}
