/*
 * Forwards native rotation progress to a one-argument function, scaled by 100 as a float.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import com.zenvevel.nativeframework.callbacks.ProgressCallback;

public final class PercentProgressAdapter implements ProgressCallback {
   public final Function1 callback;

   public PercentProgressAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onReceive(float progress) {
      Function1 callback = this.callback;
      Intrinsics.checkNotNullParameter(callback, "$callback");
      // Multiplying by 10000 and then dividing by 100 equals multiplying by 100, with no rounding:
      // 0.42 becomes about 42.0.
      callback.invoke(progress * 10000 / 100);
   }
}
