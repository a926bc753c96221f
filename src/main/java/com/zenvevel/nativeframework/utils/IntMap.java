package com.zenvevel.nativeframework.utils;

import com.zenvevel.nativeobject.NativeAddressHolder;

import java.util.Map;

/**
 * Wrapper for the native IntMap class.
 * Class for linking values of enum type with some values
 *
 * @param <T> enum class type
 */
public class IntMap<T extends Enum<T>> extends NativeAddressHolder {
    public IntMap() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        destroyJNI(nativeAddress.get());
    }

    /**
     * Sets whole linkage map at once
     */
    public void setAll(Map<T, Integer> values) {
        checkNotReleased();
        for (Map.Entry<T, Integer> entry : values.entrySet()) {
            // Keys are sent as enum ordinals, so reordering T's constants remaps them. A null
            // value fails on unboxing. An empty map sends nothing.
            setJNI(nativeAddress.get(), entry.getKey().ordinal(), entry.getValue());
        }
    }

    private native long createJNI();
    private native void destroyJNI(long intMapPtr);
    private native void setJNI(long intMapPtr, int key, int value);

    static {
        System.loadLibrary("native");
    }
}
