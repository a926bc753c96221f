/*
 * Saves camera frames to disk through native code on one background thread, then reports the saved
 * path. saveImage queues a task that builds a file name from the directory and the current time in
 * milliseconds, passes the first plane's buffer to the native saver, and calls the saved-path
 * callback when that returns true. Any throwable goes to the per-call callback, and the Image is
 * closed on every path.
 */
package com.zenvevel.nativeframework.savephoto;

import android.media.Image;

import com.zenvevel.nativeframework.callbacks.DefaultThrowableCallback;
import com.zenvevel.nativeframework.callbacks.OnCameraImageSavedCallback;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CameraImageSaver {
    private final String directory;
    private final ExecutorService executor = newWorker();

    private static ExecutorService newWorker() {
        // With one thread and an unbounded queue, saves run in the order they were submitted.
        // allowCoreThreadTimeOut lets that thread end after 60 idle seconds.
        ThreadPoolExecutor worker = new ThreadPoolExecutor(
            1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        worker.allowCoreThreadTimeOut(true);
        return worker;
    }
    private OnCameraImageSavedCallback savedCallback;

    public CameraImageSaver(String directory) {
        this.directory = directory;
        File dir = new File(directory);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
    }

    public void setOnImageSavedCallback(OnCameraImageSavedCallback savedCallback) {
        this.savedCallback = savedCallback;
    }

    public void clearOnImageSavedCallback() {
        savedCallback = null;
    }

    public void saveImage(Image image, DefaultThrowableCallback successCallback) {
        executor.submit(() -> {
            try {
                // The directory is concatenated without a separator, so it needs a trailing slash.
                // For example, "/pics/" and 1234 give "/pics/1234", but "/pics" would give
                // "/pics1234". Two saves in the same millisecond produce the same path.
                String imagePath = directory + System.currentTimeMillis();
                Image.Plane plane = image.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                if (saveCameraImage(buffer.remaining(), buffer, imagePath)) {
                    // Reading the field once means a concurrent clearOnImageSavedCallback cannot
                    // null it between the check and the call.
                    OnCameraImageSavedCallback callback = savedCallback;
                    if (callback != null) {
                        callback.onReceive(imagePath);
                    }
                }
            } catch (Throwable throwable) {
                successCallback.invoke(throwable);
            } finally {
                // Closing in finally releases the frame even when reading its planes or saving
                // throws.
                image.close();
            }
        });
    }

    @SuppressWarnings("SameReturnValue")
    private native boolean saveCameraImage(
        int imgBufferSize,
        ByteBuffer imgBuffer,
        String imagePath
    );

    static {
        System.loadLibrary("native");
    }
}
