// Stands for androidx.fragment.app.BackStackState (package-private in the library, reached from this package):
// holds the real state, read from and written to the parcel by the library's own code.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new app.parcelable.ModelCreator(16);

    public final BackStackState state;

    public c_2(Parcel parcel) {
        this.state = new BackStackState(parcel);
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
