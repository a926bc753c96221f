package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

final class SuccessCallbackErrorHandler extends m implements com.zenvevel.tb.l {
  /**
   * Shared stateless instance. executeWithSuccessCallback uses it, so failures there are dropped
   * without any report.
   */
  public static final SuccessCallbackErrorHandler instance = new SuccessCallbackErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    l.e(it, "it");
    return p.a;
  }

  SuccessCallbackErrorHandler() {
    super(1);
  }
}
