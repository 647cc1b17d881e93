/*
 * Saved state for a coordinator layout that carries child Parcelables keyed by int in a
 * SparseArray. writeToParcel appends, after the superclass state, a count, the key array and the
 * parcelable array. The parcel constructor reads them back in that same order and rebuilds the
 * SparseArray. CREATOR is the shared factory with kind 0.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import savedstate.BaseSavedState;

public final class CoordinatorSavedState extends BaseSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new ParcelableCreatorFactory(0);
    /**
     * Null after construction from a super state until assigned; writeToParcel treats null as
     * empty.
     */
    public SparseArray childStates;

    public CoordinatorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // The count is read first because readIntArray fills a pre-sized array, whose length must
        // equal the written length.
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(readInt);
        for (int index = 0; index < readInt; index++) {
            this.childStates.append(keys[index], readParcelableArray[index]);
        }
    }

    @Override // savedstate.BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        SparseArray sparseArray = this.childStates;
        // A null map is written as count 0 with empty arrays, so the reader rebuilds an empty
        // SparseArray.
        int size = sparseArray != null ? sparseArray.size() : 0;
        out.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.childStates.keyAt(index);
            parcelableArr[index] = (Parcelable) this.childStates.valueAt(index);
        }
        out.writeIntArray(keys);
        out.writeParcelableArray(parcelableArr, flags);
    }

    public CoordinatorSavedState(Parcelable superState) {
        super(superState);
    }
}
