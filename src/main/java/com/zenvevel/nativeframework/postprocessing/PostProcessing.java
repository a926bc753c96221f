package com.zenvevel.nativeframework.postprocessing;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * Wrapper for the native PostProcessing class.
 * Results of the calculations are delivered through PostProcessingListener.
 */
public class PostProcessing extends NativeAddressHolder {

    /**
     * Init PostProcessing with listener, which will provide data from calculations and
     * with temporary folder where to store files, created for calculation purposes
     *
     * @param listener class that will track update from post-processing
     * @param tempDirectory folder where temporary file will be created
     */
    public PostProcessing(PostProcessingListener listener, String tempDirectory) {
        // The listener's native address is handed to native code at creation. Keep the listener
        // unreleased while this object may report to it.
        nativeAddress.set(createJNI(listener.getNativeAddress(), tempDirectory));
    }

    @Override
    protected void releaseNative() {
        // Frees only this object's native side. The listener passed at creation is released
        // separately.
        destroyJNI(nativeAddress.get());
    }

    /**
     * Gives image to PostProcessing for analysis (crops the image around object).
     * Results are passed to the PostProcessingListener.
     *
     * @param imageContainer image to process
     */
    public void autoCrop(CompressedImageContainer imageContainer) {
        checkNotReleased();
        // Only the container's raw address crosses to native code. The container must stay
        // unreleased for the duration of the call.
        autoCropJNI(nativeAddress.get(), imageContainer.getNativeAddress());
    }

    private native long createJNI(long postProcessingListenerPtr, String tempDirectory);
    private native void autoCropJNI(long postProcessingPtr, long contImgPtr);
    private native void destroyJNI(long postProcessingPtr);

    static {
        System.loadLibrary("native");
    }
}
