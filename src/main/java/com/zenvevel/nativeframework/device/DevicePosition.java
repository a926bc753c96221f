/*
 * Owns a native position object that is created in the constructor and destroyed on release.
 * setAttitude passes three doubles to that object and first checks that the object has not been
 * released.
 */
package com.zenvevel.nativeframework.device;

import com.zenvevel.nativeobject.NativeAddressHolder;

public class DevicePosition extends NativeAddressHolder {

    static {
        System.loadLibrary("native");
    }

    public DevicePosition() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        destroyJNI(nativeAddress.get());
    }

    public void setAttitude(double x, double y, double z) {
        checkNotReleased();
        setAttitudeJNI(nativeAddress.get(), x, y, z);
    }

    private native long createJNI();
    private native void destroyJNI(long address);
    private native void setAttitudeJNI(long address, double x, double y, double z);
}
