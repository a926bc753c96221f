package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

/**
 * Adapts the no-argument onSuccess to the one-argument success slot of run, discarding the
 * argument; executeUnitWithCallbacks uses it.
 */
final class UnitSuccessAction extends m implements com.zenvevel.tb.l {
  final a<p> onSuccess;

  @Override
  public Object invoke(Object value) {
    p it = (p) value;
    l.e(it, "it");
    onSuccess.invoke();
    return p.a;
  }

  UnitSuccessAction(a<p> onSuccess) {
    super(1);
    this.onSuccess = onSuccess;
  }
}
