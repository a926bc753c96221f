/*
 * One-argument callback that receives a cached File and rejects null. It hands the file to the
 * image's decode-and-scale routine along with the index captured at construction, so each handler
 * always decodes for that one index.
 */
package com.zenvevel.threedshot.uicomponents.networkimage;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

final class CacheFileLoadedHandler extends Lambda implements Function1 {
   final ModelPreviewImage image;
   final int index;

   CacheFileLoadedHandler(ModelPreviewImage image, int index) {
      super(1);
      this.image = image;
      this.index = index;
   }

   @Override
   public Object invoke(Object value) {
      File file = (File)value;
      Intrinsics.checkNotNullParameter(file, "file");
      ModelPreviewImage.decodeAndScale(this.image, file, this.index);
      return Unit.INSTANCE;
   }
}
