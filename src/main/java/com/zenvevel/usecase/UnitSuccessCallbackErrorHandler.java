package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

/**
 * Shared stateless failure handler for executeUnitWithSuccessCallback. It discards the error and
 * returns p.a, so failures go unreported.
 */
final class UnitSuccessCallbackErrorHandler extends m implements com.zenvevel.tb.l {
  public static final UnitSuccessCallbackErrorHandler instance = new UnitSuccessCallbackErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    l.e(it, "it");
    return p.a;
  }

  UnitSuccessCallbackErrorHandler() {
    super(1);
  }
}
