/*
 * Rebuilds a Phase.Period from a Parcel by reading two serialized Instants in turn, so the writer
 * must have put them in constructor order.
 */
package com.solletor.elnolix.lectiokit.model;


import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

public final class PeriodCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Phase.Period((Instant) parcel.readSerializable(), (Instant) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new Phase.Period[i];
    }
}
