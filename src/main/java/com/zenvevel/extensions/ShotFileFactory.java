/*
 * Produces a path string in a fixed folder under external storage, keeping only the name of the
 * wrapped file, so any directory part of that file is dropped.
 */
package com.zenvevel.extensions;

import android.os.Environment;

import kotlin.jvm.internal.Lambda;

import java.io.File;

/* Builds the path of the given file inside the 3DShot folder, creating the folder if needed. */
final class ShotFileFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    final File $file;

    ShotFileFactory(File file) {
        super(0);
        this.$file = file;
    }

    @Override
    public final String invoke() {
        // For example, a file at /tmp/a.jpg gives the external storage path followed by
        // /3DShot/a.jpg.
        String str = Environment.getExternalStorageDirectory().getPath() + "/3DShot/";
        File file = new File(str);
        // Errors from the existence check or folder creation are printed and swallowed, and the
        // mkdirs result is ignored, so the path is returned even if the folder could not be made.
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(this.$file.getName());
        return sb.toString();
    }
}
