/*
 * Adapts the native progress-with-message callback: it logs the raw fraction and passes the caller
 * a rounded integer percent.
 */
package com.zenvevel.capture3;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.math.MathKt;
import com.zenvevel.nativeframework.callbacks.ProgressWithMessageCallback;

public final class ProgressWithMessageAdapter implements ProgressWithMessageCallback {
   public final Function1 progressCallback;

   public ProgressWithMessageAdapter(Function1 progressCallback) {
      this.progressCallback = progressCallback;
   }

   @Override
   public final void onReceive(float progress, String message) {
      Function1 progressCallback = this.progressCallback;
      Intrinsics.checkNotNullParameter(progressCallback, "$progressCallback");
      Log.d("Progress", String.valueOf(progress));
      // The message is ignored. Rounding goes to the nearest integer, so 0.426 gives 43 and 0.424
      // gives 42; a NaN progress makes roundToInt throw.
      progressCallback.invoke(MathKt.roundToInt(progress * 100));
   }
}
