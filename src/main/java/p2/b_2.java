package p2;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stands for Play services' IObjectWrapper.Stub (com.google.android.gms.dynamic): {@code H} is its
 * asInterface.
 */
public abstract class b_2 extends IObjectWrapper.Stub {
    public static a_2 H(IBinder binder) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        return wrapper == null ? null : new a_2(wrapper);
    }
}
