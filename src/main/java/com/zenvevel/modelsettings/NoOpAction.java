/*
 * Shared zero-argument callback that does nothing and returns Unit; it is the view's default
 * onBack.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE;

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

  NoOpAction() {
    super(0);
  }
  static {
    INSTANCE = new NoOpAction();
  }
}
