// Stands for androidx.fragment.app.FragmentState (package-private in the library, reached from this package):
// holds the real state, read from and written to the parcel by the library's own code.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class s0_2 implements Parcelable {
    public static final Parcelable.Creator<s0_2> CREATOR = new app.parcelable.ModelCreator(19);

    public final FragmentState state;

    public s0_2(Parcel parcel) {
        this.state = new FragmentState(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.state.writeToParcel(dest, flags);
    }
}
