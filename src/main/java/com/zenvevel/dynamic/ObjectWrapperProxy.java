/*
 * Binder proxy that pairs an IBinder with the IObjectWrapper interface descriptor through
 * RemoteProxy.
 */
package com.zenvevel.dynamic;

import android.os.IBinder;

import com.zenvevel.ipc.RemoteProxy;

public final class ObjectWrapperProxy extends RemoteProxy implements ObjectWrapperApi {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
