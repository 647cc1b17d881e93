package p2;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stands for Play services' IObjectWrapper (com.google.android.gms.dynamic): the wrapper a remote call answers. */
public final class a_2 {
    public final IObjectWrapper wrapper;

    public a_2(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
