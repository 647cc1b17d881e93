/*
 * Rebuilds a Phase from a Parcel: two strings, then a count, then that many periods, each read
 * through Phase.Period.CREATOR. Every read consumes the parcel in sequence, so the writer's order
 * must match exactly.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PhaseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        String string2 = parcel.readString();
        int i = parcel.readInt();
        // The count sizes the list up front; with a count of 0 the loop is skipped and the Phase
        // gets an empty list.
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 != i; i2++) {
            arrayList.add(Phase.Period.CREATOR.createFromParcel(parcel));
        }
        return new Phase(string, string2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Phase[i];
    }
}
