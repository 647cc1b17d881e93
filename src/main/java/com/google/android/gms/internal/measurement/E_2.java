package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands for Play services' base binder proxy (the obfuscated BaseProxy the AIDL proxies extend):
 * {@code g} obtains a parcel with the interface token written, {@code f} sends it under a
 * transaction code and returns the reply after reading the remote exception. The int the proxies
 * pass is kept as given.
 */
public class E_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public E_2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel g() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel f(Parcel data, int transaction) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transaction, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
