// Stands for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo: p = the fragment's who, q = the
// request code; parcelled as the library does (read back by app.parcelable.ModelCreator case 17).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class f0_2 implements Parcelable {
    public static final Parcelable.Creator<f0_2> CREATOR = new app.parcelable.ModelCreator(17);

    public String p;
    public int q;

    public f0_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.p);
        dest.writeInt(this.q);
    }
}
