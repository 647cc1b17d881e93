package u2;

import android.os.IInterface;
import android.os.Parcel;

/** Stands for Play services' parcel helper: {@code c} writes an interface's binder (Parcel.writeStrongInterface). */
public final class a_2 {
    private a_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongInterface(value);
    }
}
