// Stands for Material's com.google.android.material.timepicker.TimeModel (hour, minute, selection,
// format); parcelled as the library does (read back by app.parcelable.ModelCreator case 23).
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class k_2 implements Parcelable {
    /**
     * Android looks this static field up by name to rebuild a k_2 from a parcel; it is a
     * ModelCreator built with 23.
     */
    public static final Parcelable.Creator<k_2> CREATOR = new app.parcelable.ModelCreator(23);

    public final int hour;
    public final int minute;
    public final int selection;
    public final int format;

    public k_2(int hour, int minute, int selection, int format) {
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.format = format;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go out in declaration order, and whatever reads the parcel back must read
        // them in that same order.
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.selection);
        dest.writeInt(this.format);
    }
}
