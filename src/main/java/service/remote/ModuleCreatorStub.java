/*
 * Follows the same parcel pattern as ModuleCreatorProxy with two methods. Both write an identical
 * layout (wrapper, string, int, second wrapper) and differ only in the number passed to f, 2 or 3.
 */
package service.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.E_2;

import p2.a_2;
import p2.b_2;

public final class ModuleCreatorStub extends E_2 {
    public ModuleCreatorStub(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final a_2 loadModule(b_2 objectWrapper, String moduleId, int version, b_2 objectWrapper2) throws RemoteException {
        Parcel data = g();
        u2.a_2.c(data, objectWrapper);
        data.writeString(moduleId);
        data.writeInt(version);
        u2.a_2.c(data, objectWrapper2);
        // The binder is read before recycle because a recycled parcel can be reused by the pool
        // and must not be read again.
        Parcel reply = f(data, 2);
        a_2 result = b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final a_2 loadModuleWithFallback(b_2 objectWrapper, String moduleId, int version, b_2 objectWrapper2) throws RemoteException {
        Parcel data = g();
        u2.a_2.c(data, objectWrapper);
        data.writeString(moduleId);
        data.writeInt(version);
        u2.a_2.c(data, objectWrapper2);
        Parcel reply = f(data, 3);
        a_2 result = b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
