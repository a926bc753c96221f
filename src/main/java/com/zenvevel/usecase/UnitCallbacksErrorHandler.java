package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

/**
 * Shared stateless failure handler for executeUnitIgnoringErrors. It discards the error, so only
 * the success callback ever reacts.
 */
final class UnitCallbacksErrorHandler extends m implements com.zenvevel.tb.l {
  public static final UnitCallbacksErrorHandler instance = new UnitCallbacksErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    l.e(it, "it");
    return p.a;
  }

  UnitCallbacksErrorHandler() {
    super(1);
  }
}
