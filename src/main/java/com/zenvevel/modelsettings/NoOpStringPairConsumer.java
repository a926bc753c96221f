/*
 * Shared default onSave callback that ignores both strings. Only the first, the token, is
 * null-checked, so the second, the SKU, may be null.
 */
package com.zenvevel.modelsettings;

import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpStringPairConsumer extends Lambda implements Function2 {
  public static final NoOpStringPairConsumer INSTANCE;

  @Override
  public Object invoke(Object first, Object second) {
    Intrinsics.checkNotNullParameter((String) first, "$noName_0");
    return Unit.INSTANCE;
  }

  NoOpStringPairConsumer() {
    super(2);
  }
  static {
    INSTANCE = new NoOpStringPairConsumer();
  }
}
