/*
 * Saved view state that adds one checked flag to the parent's saved state.
 */
package app.ui.button;

import app.coordinator.ParcelableCreatorFactory;

import savedstate.AbstractSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonSavedState extends AbstractSavedState {
    /**
     * Parcels are rebuilt into this type through ParcelableCreatorFactory(3).
     */
    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new ParcelableCreatorFactory(3);
    public boolean checked;

    public ButtonSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if (loader == null) {
            ButtonSavedState.class.getClassLoader();
        }
        // Read right after the parent's data, matching the order in writeToParcel; any value other
        // than 1 reads as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public ButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
