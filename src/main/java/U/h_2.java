// A library view's saved state (androidx.customview.view.AbsSavedState subclass) holding one int p after
// the super state; parcelled so app.parcelable.ModelCreator case 14 reads it back.
package U;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class h_2 extends AbsSavedState {
    public static final Parcelable.Creator<h_2> CREATOR = new app.parcelable.ModelCreator(14);

    public int p;

    public h_2(Parcel parcel) {
        super(parcel, null);
    }

    public h_2(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.p);
    }
}
