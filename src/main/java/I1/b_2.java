// Stands for MPAndroidChart's com.github.mikephil.charting.data.Entry (no registry serves the library;
// stubs/java holds the chart stand-in): r = x, p = y, q = data. Parcelled as the library does
// (x, y, then the data behind a flag); read back by app.parcelable.ModelCreator case 2.
package I1;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcelable.ModelCreator(2);

    public float p;
    public Object q;
    public float r;

    public b_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.r);
        dest.writeFloat(this.p);
        if (this.q instanceof Parcelable) {
            dest.writeInt(1);
            dest.writeParcelable((Parcelable) this.q, flags);
        } else {
            dest.writeInt(0);
        }
    }
}
