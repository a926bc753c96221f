package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.hb.p;
import com.zenvevel.modelpreview.ModelWebViewParams;
import com.zenvevel.functions.l;
import com.zenvevel.collections.k;

/**
 * One-argument callback bound to a receiver. The name and signature passed to super describe
 * postValue.
 */
final class LiveDataPostValueFunction extends k implements l {
  @Override
  public Object invoke(Object value) {
    // A value that is not a ModelWebViewParams fails here with ClassCastException.
    ModelWebViewParams params = (ModelWebViewParams)value;
    ((androidx.lifecycle.c0)o_2).l(params);
    return p.a;
  }

  LiveDataPostValueFunction(Object receiver) {
    super(1, receiver, androidx.lifecycle.c0.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }
}
