/*
 * Singleton error callback that accepts a Throwable and does nothing; abortAndExit installs it so
 * camera errors during teardown are dropped.
 */
package com.zenvevel.capturing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class IgnoreErrorAction extends Lambda implements Function1 {
  public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

  public Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((Throwable) p1, "it");

    return Unit.INSTANCE;
  }

  IgnoreErrorAction() {
    super(1);
  }
}
