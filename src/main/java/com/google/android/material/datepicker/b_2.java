// Stands for Material's com.google.android.material.datepicker.CalendarConstraints (start, end, validator,
// open-at month, first day of week); parcelled in the library's order: start, end, open-at, validator,
// first day of week (read back by app.parcelable.ModelCreator case 20).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcelable.ModelCreator(20);

    public final j_2 start;
    public final j_2 end;
    public final d_2 validator;
    public final j_2 openAt;
    public final int firstDayOfWeek;

    public b_2(j_2 start, j_2 end, d_2 validator, j_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.start, 0);
        dest.writeParcelable(this.end, 0);
        dest.writeParcelable(this.openAt, 0);
        dest.writeParcelable(this.validator, 0);
        dest.writeInt(this.firstDayOfWeek);
    }
}
