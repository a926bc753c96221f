package com.zenvevel.rotationpicker;

import com.zenvevel.hb.p;
import com.zenvevel.collections.m;

/**
 * Shared no-op used as the initial back callback; invoking it does nothing.
 */
final class EmptyCallback extends m implements com.zenvevel.tb.a {
  public static final EmptyCallback INSTANCE;

  static {
    INSTANCE = new EmptyCallback();
  }

  EmptyCallback() {
    super(0);
  }

  @Override
    public Object invoke() {
      return p.a;
    }
}
