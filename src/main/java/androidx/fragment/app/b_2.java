// Stands for androidx.fragment.app.BackStackRecordState (package-private in the library, reached from this package):
// holds the real state, read from and written to the parcel by the library's own code.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcelable.ModelCreator(15);

    public final BackStackRecordState state;

    public b_2(Parcel parcel) {
        this.state = new BackStackRecordState(parcel);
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
