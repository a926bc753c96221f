/*
 * Callback form of MutableLiveData.postValue bound to one LiveData: invoke casts its argument to
 * ScanMessage and posts it; a null argument is posted as null.
 */
package com.zenvevel.capturing;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.ScanMessage;

final class PostCaptureResultFunction extends FunctionReference implements Function1 {
  public Object invoke(Object p1) {
    ScanMessage p1_ = (ScanMessage) p1;
    ((MutableLiveData) receiver).postValue(p1_);
    return Unit.INSTANCE;
  }

  PostCaptureResultFunction(Object receiver) {
    super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }
}
