// Stands for Material's com.google.android.material.datepicker.DateValidatorPointForward (dates from a
// point in time on are valid); parcelled as the library does (read back by app.parcelable.ModelCreator
// case 21).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new app.parcelable.ModelCreator(21);

    public final long point;

    public d_2(long point) {
        this.point = point;
    }

    /** The real validator of the same point. */
    public DateValidatorPointForward toValidator() {
        return DateValidatorPointForward.from(this.point);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.point);
    }
}
