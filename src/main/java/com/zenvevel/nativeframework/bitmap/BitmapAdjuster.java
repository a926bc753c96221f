/*
 * Reads GL content into an Android Bitmap through a native call and reports whether it worked. The
 * public flag is set for the length of that call so other code can check it.
 */
package com.zenvevel.nativeframework.bitmap;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public class BitmapAdjuster {

    static {
        System.loadLibrary("native");
    }

    // True while a native read from GL is running
    public AtomicBoolean inProgress = new AtomicBoolean(false);

    public boolean readBitmapFromGL(Bitmap b) {
        inProgress.set(true);
        boolean result = readFromGLJNI(b);
        inProgress.set(false);
        return result;
    }

    private native boolean readFromGLJNI(Bitmap b);
}
