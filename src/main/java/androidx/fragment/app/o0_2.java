// Stands for androidx.fragment.app.FragmentManagerState: p active fragment whos, q added whos, r back
// stack, s back stack index, t primary navigation fragment's who, u saved back stack names, v saved
// back stacks, w launched-for-result fragments; parcelled in the library's order (read back by
// app.parcelable.ModelCreator case 18).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class o0_2 implements Parcelable {
    public static final Parcelable.Creator<o0_2> CREATOR = new app.parcelable.ModelCreator(18);

    public ArrayList<String> p;
    public ArrayList<String> q;
    public b_2[] r;
    public int s;
    public String t;
    public ArrayList<String> u;
    public ArrayList<c_2> v;
    public ArrayList<f0_2> w;

    public o0_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.p);
        dest.writeStringList(this.q);
        dest.writeTypedArray(this.r, flags);
        dest.writeInt(this.s);
        dest.writeString(this.t);
        dest.writeStringList(this.u);
        dest.writeTypedList(this.v);
        dest.writeTypedList(this.w);
    }
}
