/*
 * Adapts a no-argument function to the native plain callback that setOnCaptureFinished installs as
 * the listener's cancel callback.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function0;
import com.zenvevel.nativeframework.callbacks.PlainCallback;

public final class CompletionCallbackAdapter implements PlainCallback {
   public final Function0 callback;
   public final ObjectCaptureController owner;

   public CompletionCallbackAdapter(Function0 callback, ObjectCaptureController owner) {
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final void onReceive() {
      Function0 callback = this.callback;
      ObjectCaptureController owner = this.owner;
      Intrinsics.checkNotNullParameter(callback, "$callback");
      Intrinsics.checkNotNullParameter(owner, "this$0");
      // The callback runs to the end before release is even posted to the main thread, so the
      // native objects are still present while it executes.
      callback.invoke();
      owner.releaseAsync();
   }
}
