package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.k;

final class ModelViewModelErrorFunction extends k implements l {
  /**
   * Forwards the throwable to the receiver. The receiver must be a ModelViewModel or the cast
   * fails.
   */
  public final void handleError(Throwable p0) {
    com.zenvevel.ub.l.e(p0, "p0");
    ((ModelViewModel)this.o_2).handleError(p0);
  }

  @Override
  public Object invoke(Object value) {
    handleError((Throwable)value);
    return p.a;
  }

  ModelViewModelErrorFunction(Object receiver) {
    super(1, receiver, ModelViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }
}
