/*
 * Manages the modelPictures directory under App.getStoragePath(): clearPictures deletes its
 * entries and getPicturesPath returns its absolute path with a trailing slash, rebuilding the path
 * on each call.
 */
package com.zenvevel.modelcache;

import com.zenvevel.threedshot.App;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

public final class ModelPictureCache {
    private final CacheLock lock = new CacheLock();

    public final void clearPictures() {
        Objects.requireNonNull(lock);
        File file = new File(Intrinsics.stringPlus(App.getStoragePath(), "/modelPictures"));
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, and then
            // nothing is deleted.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    // Stop at the first file that cannot be deleted.
                    if (!file2.delete()) {
                        return;
                    }
                }
            }
        }
    }

    public final String getPicturesPath() {
        Objects.requireNonNull(lock);
        File file = new File(Intrinsics.stringPlus(App.getStoragePath(), "/modelPictures"));
        return Intrinsics.stringPlus(file.getAbsolutePath(), "/");
    }
}
