// Stands for Material's com.google.android.material.datepicker.Month (a year and month; a = Month.create(year,
// month)); parcelled as the library does (read back by app.parcelable.ModelCreator case 22).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 implements Parcelable {
    public static final Parcelable.Creator<j_2> CREATOR = new app.parcelable.ModelCreator(22);

    public final int year;
    public final int month;

    private j_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static j_2 a(int year, int month) {
        return new j_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }
}
