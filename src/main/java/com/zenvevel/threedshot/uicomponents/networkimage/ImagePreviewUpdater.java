/*
 * Runnable that switches the preview image between a loading look and a loaded look.
 */
package com.zenvevel.threedshot.uicomponents.networkimage;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewUpdater implements Runnable {
   public final boolean visible;
   public final ModelPreviewImage image;

   public ImagePreviewUpdater(boolean visible, ModelPreviewImage image) {
      this.visible = visible;
      this.image = image;
   }

   @Override
   public final void run() {
      ModelPreviewImage image = this.image;
      boolean visible = this.visible;
      Intrinsics.checkNotNullParameter(image, "this$0");
      // True hides the bitmap and shows progress. False shows the bitmap and hides both the retry
      // and progress views, so the flag describes the progress state, not the bitmap.
      if (visible) {
         ViewExtensionsKt.makeInvisible(ModelPreviewImage.getBitmapView(image));
         ModelPreviewImage.showProgress(image);
      } else {
         ViewExtensionsKt.makeVisible(ModelPreviewImage.getBitmapView(image));
         ViewExtensionsKt.makeInvisible(ModelPreviewImage.getRetryView(image));
         ViewExtensionsKt.makeInvisible(ModelPreviewImage.getProgressBar(image));
      }

   }
}
