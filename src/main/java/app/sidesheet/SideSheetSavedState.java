/*
 * Saves the SideSheetBehavior's w field as an int next to the superclass state. The first
 * constructor copies w from a live behavior, and writeToParcel appends it after the superclass
 * data. The Parcel constructor reads it back after the superclass data, so the two must keep that
 * order.
 */
package app.sidesheet;

import app.coordinator.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import W.b_2;

public final class SideSheetSavedState extends b_2 {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
            new ParcelableCreatorFactory(10);
    public final int state;

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.state = behavior.w;
    }

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.state);
    }
}
