/*
 * Marshals module-creation arguments into Binder Parcels. Each method builds a parcel with g(),
 * writes its arguments in a fixed order, and hands the parcel to f with a per-method number (2, 8,
 * 4 or 7). The strong binder read from the returned parcel is turned into an a_2 through b_2.H,
 * and then that parcel is recycled.
 */
package service.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.E_2;

import p2.a_2;
import p2.b_2;

public final class ModuleCreatorProxy extends E_2 {
    public ModuleCreatorProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final a_2 createModule(b_2 objectWrapper, String moduleId, int version) throws RemoteException {
        Parcel data = g();
        // The write order (wrapper, id, version) must match the order the receiving side reads, or
        // it reads the wrong fields.
        u2.a_2.c(data, objectWrapper);
        data.writeString(moduleId);
        data.writeInt(version);
        Parcel reply = f(data, 2);
        a_2 result = b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final a_2 createModuleWithFallback(b_2 objectWrapper, String moduleId, int version, b_2 objectWrapper2) throws RemoteException {
        Parcel data = g();
        u2.a_2.c(data, objectWrapper);
        data.writeString(moduleId);
        data.writeInt(version);
        u2.a_2.c(data, objectWrapper2);
        // Same layout as createModule plus a second wrapper at the end, passed with 8 instead of
        // 2.
        Parcel reply = f(data, 8);
        a_2 result = b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final a_2 createModuleWithVersion(b_2 objectWrapper, String moduleId, int version) throws RemoteException {
        Parcel data = g();
        u2.a_2.c(data, objectWrapper);
        data.writeString(moduleId);
        data.writeInt(version);
        Parcel reply = f(data, 4);
        a_2 result = b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final a_2 createModuleWithLoad(b_2 objectWrapper, String moduleId, boolean enabled, long value) throws RemoteException {
        Parcel data = g();
        u2.a_2.c(data, objectWrapper);
        data.writeString(moduleId);
        // The boolean is written as int 1 or 0, so the receiver must read an int at this position.
        data.writeInt(enabled ? 1 : 0);
        data.writeLong(value);
        Parcel reply = f(data, 7);
        a_2 result = b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
