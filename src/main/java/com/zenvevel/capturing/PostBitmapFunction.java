/*
 * Callback form of MutableLiveData.postValue for a Bitmap: invoke posts its argument to the bound
 * LiveData, so it may be called from any thread.
 */
package com.zenvevel.capturing;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class PostBitmapFunction extends FunctionReference implements Function1 {
  public Object invoke(Object p1) {
    Bitmap p1_ = (Bitmap) p1;
    ((MutableLiveData) receiver).postValue(p1_);
    return Unit.INSTANCE;
  }

  PostBitmapFunction(Object receiver) {
    super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }
}
