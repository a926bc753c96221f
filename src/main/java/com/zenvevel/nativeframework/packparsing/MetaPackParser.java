/*
 * Wraps a native metapack parser. getPacksByQualityLevel returns nothing, so in this code the only
 * route for its results is the MetaPackLevelsReceiveCallback registered through GenericListener.
 * The native object is freed with GenericListener.destroyJNI, the same path the listener wrappers
 * use, and not with a destroy method of its own.
 */
package com.zenvevel.nativeframework.packparsing;

import com.zenvevel.nativeframework.callbacks.CallbackID;
import com.zenvevel.nativeframework.callbacks.GenericListener;
import com.zenvevel.nativeframework.callbacks.MetaPackLevelsReceiveCallback;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * MetaPackParser parses a metapack and reports its packs by quality level
 */
public class MetaPackParser extends NativeAddressHolder {
    public MetaPackParser() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        GenericListener.destroyJNI(nativeAddress.get());
    }

    public void getPacksByQualityLevel (String path) {
        checkNotReleased();
        getPacksByQualityLevelJNI(nativeAddress.get(), path);
    }

    public void registerPacksCallback(MetaPackLevelsReceiveCallback callback) {
        checkNotReleased();
        // The callback slot is chosen by the CallbackID ordinal, so reordering that enum changes
        // the integer that native code receives.
        GenericListener.registerCallbackJNI(
                nativeAddress.get(),
                CallbackID.metaPackParserPacksByQualityLevel.ordinal(),
                callback
        );
    }

    private native long createJNI();
    private native void getPacksByQualityLevelJNI(long metaPackParserPtr, String path);

    static {
        System.loadLibrary("native");
    }
}
