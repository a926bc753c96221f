package com.zenvevel.nativeframework.postprocessing;

import com.zenvevel.nativeframework.callbacks.CallbackID;
import com.zenvevel.nativeframework.callbacks.GenericListener;
import com.zenvevel.nativeframework.callbacks.PostProcessingReceiveCropRectangleCallback;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * Wrapper for the native PostProcessingListener class.
 * PostProcessingListener keeps track of callbacks from calls in PostProcessing module
 */
public class PostProcessingListener extends NativeAddressHolder {
    public PostProcessingListener() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        // Freed through GenericListener.destroyJNI, like the other callback holders, not through a
        // class-specific destroy.
        GenericListener.destroyJNI(nativeAddress.get());
    }

    /**
     * adds callback, used when calling PostProcessing.autoCrop
     *
     * @param callback function to call when processing is finished
     */
    public void registerCropRectangleCallback(PostProcessingReceiveCropRectangleCallback callback) {
        checkNotReleased();
        // The callback slot is identified by CallbackID ordinal. Reordering that enum changes
        // which slot native code fills.
        GenericListener.registerCallbackJNI(
                nativeAddress.get(),
                CallbackID.postProcessingCropRectangle.ordinal(),
                callback
        );
    }

    private native long createJNI();

    static {
        System.loadLibrary("native");
    }
}
