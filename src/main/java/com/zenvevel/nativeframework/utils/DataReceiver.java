/*
 * Wraps a native data receiver that trades integer parameters and sized buffers with native code.
 * Native code signals requests through the PlainCallback registered under dataReceiverRequest. The
 * Java side answers with setData or setParameter, and getParameter passes a key together with a
 * fallback value. Like the listener wrappers, it is freed through GenericListener.destroyJNI.
 */
package com.zenvevel.nativeframework.utils;

import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.callbacks.CallbackID;
import com.zenvevel.nativeframework.callbacks.GenericListener;
import com.zenvevel.nativeframework.callbacks.PlainCallback;
import com.zenvevel.nativeobject.NativeAddressHolder;

public class DataReceiver extends NativeAddressHolder {
    public DataReceiver() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        GenericListener.destroyJNI(nativeAddress.get());
    }

    public int getParameter(int received, int defaultValue) {
        checkNotReleased();
        return getParameterJNI(nativeAddress.get(), received, defaultValue);
    }

    public void setData(SizedBuffer buffer) {
        // The buffer's address and size are read before the release check, so a null buffer throws
        // before this receiver's state is checked.
        long bufferPtr = buffer.getNativeAddress();
        int bufferSize = buffer.getSize();
        checkNotReleased();
        // Only the buffer's native address and size cross to native code, not its contents.
        setDataJNI(nativeAddress.get(), bufferPtr, bufferSize);
    }

    public void setParameter(int requested, int value) {
        checkNotReleased();
        setParameterJNI(nativeAddress.get(), requested, value);
    }

    public void registerRequestCallback(PlainCallback callback) {
        checkNotReleased();
        // The request callback is keyed by the ordinal of dataReceiverRequest, so that enum's
        // order must match what native code expects.
        GenericListener.registerCallbackJNI(
                nativeAddress.get(),
                CallbackID.dataReceiverRequest.ordinal(),
                callback
        );
    }

    private native long createJNI();
    private native int getParameterJNI(long dataReceiverPtr, int requested, int defaultValue);
    private native void setDataJNI(long dataReceiverPtr, long sizedBufferPtr, int sizedBufferDelta);
    private native void setParameterJNI(long dataReceiverPtr, int received, int defaultValue);

    static {
        System.loadLibrary("native");
    }
}
