/*
 * Bundles a capture object with completion, done and progress callbacks so a later result can be
 * handed on in one call. start passes the four stored values and its two arguments unchanged to
 * ObjectCreator2.handleResult.
 */
package com.zenvevel.capture3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.zenvevel.nativeframework.utils.OperationResult;

public final class CaptureStarter {
   public final ObjectCreator2 capture;
   public final Function3 completeCallback;
   public final Function0 doneCallback;
   public final Function1 progressCallback;

   public CaptureStarter(ObjectCreator2 capture, Function3 completeCallback, Function0 doneCallback, Function1 progressCallback) {
      this.capture = capture;
      this.completeCallback = completeCallback;
      this.doneCallback = doneCallback;
      this.progressCallback = progressCallback;
   }

   /**
    * Each call forwards again with the same stored callbacks, so repeated calls are not filtered
    * here.
    */
   public final void start(OperationResult result, String[][] arrays) {
      ObjectCreator2.handleResult(this.capture, this.completeCallback, this.doneCallback, this.progressCallback, result, arrays);
   }
}
