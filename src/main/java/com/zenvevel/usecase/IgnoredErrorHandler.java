package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

/**
 * Shared stateless failure handler for executeIgnoringErrors. The throwable is dropped and p.a is
 * returned, with nothing reported.
 */
final class IgnoredErrorHandler extends m implements com.zenvevel.tb.l {
  public static final IgnoredErrorHandler instance = new IgnoredErrorHandler();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    l.e(it, "it");
    return p.a;
  }

  IgnoredErrorHandler() {
    super(1);
  }
}
