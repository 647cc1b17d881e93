// A library view's saved state (androidx.customview.view.AbsSavedState subclass) holding one boxed
// value p after the super state; parcelled so app.parcelable.ModelCreator case 6 reads it back.
package O2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class b_2 extends AbsSavedState {
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcelable.ModelCreator(6);

    public Integer p;

    public b_2(Parcel parcel) {
        super(parcel, null);
    }

    public b_2(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.p);
    }
}
