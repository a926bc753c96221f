/*
 * Adapts a MutableLiveData into a one-argument Kotlin function that posts each ModelWebViewParams
 * it receives to that live data, so the live data can be handed over wherever a callback is
 * expected.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.Unit;
import com.zenvevel.modelpreview.ModelWebViewParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LiveDataPostValueFunction extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(Object value) {
    ModelWebViewParams params = (ModelWebViewParams)value;
    ((androidx.lifecycle.MutableLiveData)receiver).postValue(params);
    return Unit.INSTANCE;
  }

  LiveDataPostValueFunction(Object receiver) {
    super(1, receiver, androidx.lifecycle.MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }
}
