/*
 * One-argument error callback that uses the Throwable only for a null check. It then posts a task
 * that shows the image's retry view.
 */
package com.zenvevel.threedshot.uicomponents.networkimage;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadErrorHandler extends Lambda implements Function1 {
   final ModelPreviewImage image;

   LoadErrorHandler(ModelPreviewImage image) {
      super(1);
      this.image = image;
   }

   @Override
   public Object invoke(Object value) {
      Throwable error = (Throwable)value;
      Intrinsics.checkNotNullParameter(error, "it");
      final ModelPreviewImage owner = this.image;
      final int defaultId = ModelPreviewImage.DEFAULT_ID;
      // Posting defers showRetry to the image's queue instead of running it inside the error
      // callback.
      owner.post((Runnable)(new Runnable() {
         public final void run() {
            ModelPreviewImage.showRetry(owner);
         }
      }));
      return Unit.INSTANCE;
   }
}
