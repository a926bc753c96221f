/*
 * Wraps a native list of strings and copies it into a Java array on demand. getStrings reads the
 * count once, then fetches each index from 0 to count minus 1 with a separate native call.
 */
package com.zenvevel.nativeframework.utils;

import com.zenvevel.nativeobject.NativeAddressHolder;

public class StringsCollector extends NativeAddressHolder {
    public StringsCollector() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        destroyJNI(nativeAddress.get());
    }

    public String[] getStrings() {
        checkNotReleased();
        checkNotReleased();
        int stringsCount = getSizeJNI(nativeAddress.get());
        // A count of zero gives a new empty array, never null.
        if (stringsCount == 0) {
            return new String [] {};
        }
        String [] result = new String[stringsCount];
        // The count is read only once, so the array reflects the native size at the moment of that
        // read.
        for(int i = 0; i < stringsCount; ++i) {
            result[i] = getJNI(nativeAddress.get(), i);
        }
        return result;
    }

    private native long createJNI();
    private native void destroyJNI(long stringsCollectorPtr);
    private native String getJNI(long stringsCollectorPtr, int requested);
    private native int getSizeJNI(long stringsCollectorPtr);

    static {
        System.loadLibrary("native");
    }
}
