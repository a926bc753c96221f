/*
 * Routes events to Java listeners by interface type. Each static method takes an untyped target
 * and calls its onReceive only if the target implements the matching callback interface. Long
 * arguments that are native handles are wrapped as CompressedImage or CompressedImageContainer
 * before delivery. Loading the class loads the native library and runs nativeInit once, and init()
 * serves to force that load.
 */
package com.zenvevel.nativeframework.callbacks;

import com.zenvevel.nativeframework.imaging.CompressedImage;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

public class Callbacks {

    static {
        System.loadLibrary("native");
        // Runs once per class load, after the library is loaded and before any method of this
        // class can run.
        nativeInit();
    }

    private static native void nativeInit();

    /**
     * Has no body, but calling it still triggers class initialization and therefore the static
     * block; later calls do nothing.
     */
    public static void init() {

    }

    /**
     * A target of the wrong type, or null, is dropped without error, and every dispatcher below
     * follows this pattern.
     */
    public static void onMetaPackLevelsReceive(Object o, int[] data) {
        if (o instanceof MetaPackLevelsReceiveCallback) {
            ((MetaPackLevelsReceiveCallback) o).onReceive(data);
        }
    }

    public static void onStatusComplete(Object o, int code) {
        if (o instanceof StatusCallback) {
            ((StatusCallback) o).onReceive(code);
        }
    }

    public static void onCodeMessage(Object o, int code, String message) {
        if (o instanceof CodeMessageCallback) {
            ((CodeMessageCallback) o).onReceive(code, message);
        }
    }

    public static void onDumpPlayerLog(Object o, String message) {
        if (o instanceof DumpPlayerLogCallback) {
            ((DumpPlayerLogCallback) o).onReceive(message);
        }
    }

    public static void onDumpPlayerComplete(Object o, boolean isGood) {
        if (o instanceof DumpPlayerCompleteCallback) {
            ((DumpPlayerCompleteCallback) o).onReceive(isGood);
        }
    }

    /**
     * The handle is wrapped only when the target matches, so no CompressedImage is made for a
     * non-matching target.
     */
    public static void onObjectCreatorGotPreview(Object o, long image) {
        if (o instanceof ObjectCreatorGotPreviewCallback) {
            ((ObjectCreatorGotPreviewCallback) o).onReceive(new CompressedImage(image));
        }
    }

    public static void onProgress(Object o, float progress) {
        if (o instanceof ProgressCallback) {
            ((ProgressCallback) o).onReceive(progress);
        }
    }

    public static void onProgressWithMessage(Object o,
                                             float progress, String message) {
        if (o instanceof ProgressWithMessageCallback) {
            ((ProgressWithMessageCallback) o).onReceive(progress, message);
        }
    }

    /**
     * Only images is wrapped; files, rms and the four ints pass through as given.
     */
    public static void onObjectCreatorComplete(Object o, String[] files,
                                               long images, float rms, int aI, int aL,
                                               int aT, int aAE) {
        if (o instanceof ObjectCreatorCompleteCallback) {
            ((ObjectCreatorCompleteCallback) o).onReceive(files,
                    new CompressedImageContainer(images),
                    rms, aI, aL, aT, aAE);
        }
    }

    public static void onPostProcessingReceivePackedImages(Object o,
                                                           long previewImage, long images) {
        if (o instanceof PostProcessingReceivePackedImagesCallback) {
            ((PostProcessingReceivePackedImagesCallback) o).onReceive(
                    new CompressedImage(previewImage), new CompressedImageContainer(images)
            );
        }
    }

    /**
     * Here only the preview is a native handle, and the cached images arrive as an array of names.
     */
    public static void onPostProcessingReceiveCachedPackedImages(Object o,
                                                                 long previewImage, String[] names) {
        if (o instanceof PostProcessingReceiveCachedPackedImagesCallback) {
            ((PostProcessingReceiveCachedPackedImagesCallback) o).onReceive(
                    new CompressedImage(previewImage), names
            );
        }
    }

    public static void onPostProcessingReceiveColorMatrixParameters(Object o,
                                                                    float a, float b, float c, float d) {
        if (o instanceof PostProcessingReceiveColorMatrixParametersCallback) {
            ((PostProcessingReceiveColorMatrixParametersCallback) o).onReceive(
                    a, b, c, d
            );
        }
    }

    public static void onPostProcessingReceiveCropRectangle(Object o, float[] data) {
        if (o instanceof PostProcessingReceiveCropRectangleCallback) {
            ((PostProcessingReceiveCropRectangleCallback) o).onReceive(data);
        }
    }

    /**
     * For events that carry no payload.
     */
    public static void onPlainCall(Object o) {
        if (o instanceof PlainCallback) {
            ((PlainCallback) o).onReceive();
        }
    }

}
