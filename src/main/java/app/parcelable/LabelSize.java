/*
 * Immutable label with a float width and height that is written to and rebuilt from an Android
 * Parcel. The writer and the reading constructor both use the order string, float, float, and that
 * order is what keeps them compatible.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelSize implements Parcelable {
    /**
     * CREATOR uses ModelCreator's code 0 branch, which reads the same three values in the same
     * order but calls the three-argument constructor rather than the Parcel one.
     */
    public static final Creator<LabelSize> CREATOR = new ModelCreator(0);

    public final float width;
    public final float height;
    public final String label;

    public LabelSize(final String label, final float width, final float height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }

    public LabelSize(final Parcel parcel) {
        this.label = parcel.readString();
        this.width = parcel.readFloat();
        this.height = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.label);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.height);
    }
}
