/*
 * Shared no-op Function0 that only returns Unit; RotationModePicker uses it as the back callback
 * until another is set.
 */
package com.zenvevel.rotationpicker;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final EmptyCallback INSTANCE;

  static {
    INSTANCE = new EmptyCallback();
  }

  EmptyCallback() {
    super(0);
  }

  @Override
    public Object invoke() {
      return Unit.INSTANCE;
    }
}
