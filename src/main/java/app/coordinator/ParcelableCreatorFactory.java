/*
 * A single Parcelable.ClassLoaderCreator serving many saved-state types, with the kind number
 * choosing which type is built. The two createFromParcel overloads and newArray share one kind
 * table, so a given kind must name the same type in all three; adding a type means adding the same
 * case to each. The one-argument overload passes a null class loader wherever the other passes the
 * supplied loader. Kind 0 is CoordinatorSavedState's CREATOR, and any kind outside 0–14 builds a
 * ParcelableWrapper.
 */
package app.coordinator;

import bundle.ParcelableSavedBundle;

import pager.ViewPagerState;

import delegate.SavedDelegate;
import delegate.ParcelStateHolder;

import carousel.SavedCarouselState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.H_2;

import snapshot.ParcelableSnapshot;

import text.ParcelableTextState;

import recycler.ParcelableWrapper;

import app.sidesheet.SideSheetSavedState;

import holder.SavedStateHolder;

import statelist.StateList;

import state.ParcelableState;

import app.ui.button.ButtonSavedState;

import savedstate.BaseSavedState;

public final class ParcelableCreatorFactory implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction. It selects the branch in every method.
     */
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new CoordinatorSavedState(parcel, null);
            case 1:
                // Kind 1 takes no class loader in either overload.
                return new ParcelableSavedBundle(parcel);
            case 2:
                return new ParcelableState(parcel, null);
            case 3:
                return new ButtonSavedState(parcel, null);
            case 4:
                // After the constructor reads its part, three more values follow in this order.
                // The reads must stay in the order the state was written, or later values shift.
                ViewPagerState viewPagerState = new ViewPagerState(parcel, null);
                viewPagerState.recyclerViewId = parcel.readInt();
                viewPagerState.currentItem = parcel.readInt();
                viewPagerState.adapterState = parcel.readParcelable(null);
                return viewPagerState;
            case 5:
                // Kind 5 expects a null super state and returns the shared EMPTY_STATE rather than
                // a new object. A non-null super state is rejected with IllegalStateException.
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    return BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 6:
                return new SavedDelegate(parcel, null);
            case 7:
                return new ParcelStateHolder(parcel, null);
            case 8:
                return new SavedCarouselState(parcel, null);
            case 9:
                return new H_2(parcel, null);
            case 10:
                return new SideSheetSavedState(parcel, null);
            case 11:
                return new SavedStateHolder(parcel, null);
            case 12:
                return new StateList(parcel, null);
            case 13:
                return new ParcelableSnapshot(parcel, null);
            case 14:
                return new ParcelableTextState(parcel, null);
            // Reached for any kind other than 0–14.
            default:
                return new ParcelableWrapper(parcel, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new CoordinatorSavedState(parcel, classLoader);
            case 1:
                return new ParcelableSavedBundle(parcel);
            case 2:
                return new ParcelableState(parcel, classLoader);
            case 3:
                return new ButtonSavedState(parcel, classLoader);
            case 4:
                ViewPagerState viewPagerState = new ViewPagerState(parcel, classLoader);
                viewPagerState.recyclerViewId = parcel.readInt();
                viewPagerState.currentItem = parcel.readInt();
                viewPagerState.adapterState = parcel.readParcelable(classLoader);
                return viewPagerState;
            case 5:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 6:
                return new SavedDelegate(parcel, classLoader);
            case 7:
                return new ParcelStateHolder(parcel, classLoader);
            case 8:
                return new SavedCarouselState(parcel, classLoader);
            case 9:
                return new H_2(parcel, classLoader);
            case 10:
                return new SideSheetSavedState(parcel, classLoader);
            case 11:
                return new SavedStateHolder(parcel, classLoader);
            case 12:
                return new StateList(parcel, classLoader);
            case 13:
                return new ParcelableSnapshot(parcel, classLoader);
            case 14:
                return new ParcelableTextState(parcel, classLoader);
            default:
                return new ParcelableWrapper(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new CoordinatorSavedState[size];
            case 1:
                return new ParcelableSavedBundle[size];
            case 2:
                return new ParcelableState[size];
            case 3:
                return new ButtonSavedState[size];
            case 4:
                return new ViewPagerState[size];
            case 5:
                return new BaseSavedState[size];
            case 6:
                return new SavedDelegate[size];
            case 7:
                return new ParcelStateHolder[size];
            case 8:
                return new SavedCarouselState[size];
            case 9:
                return new H_2[size];
            case 10:
                return new SideSheetSavedState[size];
            case 11:
                return new SavedStateHolder[size];
            case 12:
                return new StateList[size];
            case 13:
                return new ParcelableSnapshot[size];
            case 14:
                return new ParcelableTextState[size];
            default:
                return new ParcelableWrapper[size];
        }
    }
}
