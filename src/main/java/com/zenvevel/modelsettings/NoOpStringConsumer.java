/*
 * Shared default onError callback: it ignores the message but still rejects a null argument with a
 * null-check exception.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpStringConsumer extends Lambda implements Function1 {
  public static final NoOpStringConsumer INSTANCE;

  @Override
  public Object invoke(Object value) {
    Intrinsics.checkNotNullParameter((String) value, "it");
    return Unit.INSTANCE;
  }

  NoOpStringConsumer() {
    super(1);
  }
  static {
    INSTANCE = new NoOpStringConsumer();
  }
}
