package com.zenvevel.crop;

import android.os.Handler;
import android.os.Looper;

import com.zenvevel.nativeframework.callbacks.PostProcessingReceiveCropRectangleCallback;
import com.zenvevel.nativeframework.postprocessing.PostProcessing;
import com.zenvevel.nativeframework.postprocessing.PostProcessingListener;

/**
 * Receives the crop rectangle computed by PostProcessing and passes it, together with the
 * PostProcessing, listener and CropProcessor captured at construction, to
 * CropProcessor.notifyCropped on the main thread.
 */
public final class CropCallback implements PostProcessingReceiveCropRectangleCallback {

    public final PostProcessing postProcessing;

    public final PostProcessingListener listener;

    public final CropProcessor processor;

    public CropCallback(PostProcessing postProcessing, PostProcessingListener postProcessingListener, CropProcessor cropProcessor) {
        this.postProcessing = postProcessing;
        this.listener = postProcessingListener;
        this.processor = cropProcessor;
    }

    @Override // com.zenvevel.nativeframework.callbacks.PostProcessingReceiveCropRectangleCallback
    public final void onReceive(float[] rect) {
        // The crop result is handled on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // notifyCropped releases the captured postProcessing and listener, as well as the
            // processor's compressed images, before reporting the scaled rectangle.
            CropProcessor.notifyCropped(
                    rect,
                    postProcessing,
                    listener,
                    processor
            );
        });
    }
}
