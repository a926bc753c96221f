/*
 * Native hooks that attach a Java object to a native address under an int callback id, and that
 * destroy that native object.
 */
package com.zenvevel.nativeframework.callbacks;

public class GenericListener {

    static {
        System.loadLibrary("native");
    }

    public static native void registerCallbackJNI(long address, int id, Object instance);

    public static native void destroyJNI(long address);

}
