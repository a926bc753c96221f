package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

/**
 * Success handler for executeIgnoringErrors. It drops the produced value, so a successful run has
 * no visible effect.
 */
final class SilentUnitHandler extends m implements com.zenvevel.tb.l {
  public static final SilentUnitHandler instance = new SilentUnitHandler();

  @Override
  public Object invoke(Object value) {
    p it = (p) value;
    l.e(it, "it");
    return p.a;
  }

  SilentUnitHandler() {
    super(1);
  }
}
