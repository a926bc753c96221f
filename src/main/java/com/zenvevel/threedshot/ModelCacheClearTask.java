/*
 * Stateless singleton Runnable that makes sure a shared ImageCacheManager exists and then clears
 * its whole cache.
 */
package com.zenvevel.threedshot;

import com.zenvevel.download.ImageCache;
import com.zenvevel.download.ImageCacheManager;

public final class ModelCacheClearTask implements Runnable {

    public static final ModelCacheClearTask INSTANCE = new ModelCacheClearTask();

    private ModelCacheClearTask() {
    }

    @Override
    public final void run() {
        String cacheDir = App.cacheDir;
        // Creates the shared manager on first use so the lookup below finds one.
        if (ImageCacheManager.getInstance() == null) {
            ImageCacheManager.setInstance(new ImageCacheManager(null));
        }
        ImageCache imageCache = ImageCacheManager.getInstance();
        // Fails with IllegalArgumentException if no instance is available even after that.
        if (imageCache == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ((ImageCacheManager) imageCache).clearCache(null);
    }
}
