/*
 * Server-side base for Binder calls: it registers itself as the local interface for a descriptor
 * and routes incoming transactions to onCustomTransact, which subclasses override. By default that
 * method handles nothing.
 */
package com.zenvevel.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = false;
        // Codes above 16777215 go to Binder's own handling first. Codes at or below it must carry
        // this descriptor's interface token, or enforceInterface throws.
        if (i > 16777215) {
            z = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (z) {
            return true;
        }
        // Any transaction that Binder itself did not handle ends up here, including checked low
        // codes such as 1.
        return onCustomTransact(i, parcel, parcel2, i2);
    }

    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
