/*
 * Clears Glide's disk cache, then clears the ImageCacheManager cache at a fixed path, creating
 * that manager first if none exists. Any throwable is printed and swallowed, so a Glide failure
 * also skips the second clear.
 */
package com.zenvevel.threedshot.ui.main;

import com.zenvevel.download.ImageCache;
import com.zenvevel.download.ImageCacheManager;

public final class ImageCacheCleaner implements Runnable {
   public final MainActivity activity;

   @Override
   public final void run() {
      MainActivity activity = this.activity;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      try {
         // Glide rejects clearDiskCache on the main thread, so this Runnable has to run on a
         // background thread.
         com.bumptech.glide.Glide.get(activity.getApplicationContext()).clearDiskCache();
         if (ImageCacheManager.getInstance() == null) {
            ImageCacheManager.setInstance(new ImageCacheManager(null));
         }

         ImageCache cache = ImageCacheManager.getInstance();
         if (cache == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         }

         ((ImageCacheManager) cache).clearCache("/imagesCache/const");
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   public ImageCacheCleaner(MainActivity activity) {
      this.activity = activity;
   }
}
