// Stands for Navigation's back stack entry state (androidx.navigation NavBackStackEntryState, Parcelable
// before Navigation 2.8): the entry's id, its destination id, its arguments and its saved state, read by
// the Parcel constructor (app.parcelable.ModelCreator case 3) and written in the same order.
package L0;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 implements Parcelable {
    public static final Parcelable.Creator<j_2> CREATOR = new app.parcelable.ModelCreator(3);

    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public j_2(Parcel parcel) {
        this.id = parcel.readString();
        this.destinationId = parcel.readInt();
        this.args = parcel.readBundle(j_2.class.getClassLoader());
        this.savedState = parcel.readBundle(j_2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.destinationId);
        dest.writeBundle(this.args);
        dest.writeBundle(this.savedState);
    }
}
