// A play-services SafeParcelable (field 1 status code, 2 level, 3 pending intent, 4 message), written with
// SafeParcelWriter the way app.parcelable.ModelCreator case 26 reads it.
package f2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class b_2 implements Parcelable {
    /**
     * Reading goes through the shared ModelCreator, whose case 26 must match the field ids written
     * below; changing one side without the other breaks unparcelling.
     */
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcelable.ModelCreator(26);

    public final int statusCode;
    public final int level;
    public final PendingIntent pendingActivity;
    public final String errorMessage;

    public b_2(int statusCode, int level, PendingIntent pendingActivity, String errorMessage) {
        this.statusCode = statusCode;
        this.level = level;
        this.pendingActivity = pendingActivity;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a size header and returns its offset; finishObjectHeader
        // later backfills the object's length there, so every field write must sit between the two
        // calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.statusCode);
        SafeParcelWriter.writeInt(dest, 2, this.level);
        // With writeNull false, a null pending intent writes nothing for field 3, so the reader
        // finds that field absent rather than a null marker.
        SafeParcelWriter.writeParcelable(dest, 3, this.pendingActivity, flags, false);
        SafeParcelWriter.writeString(dest, 4, this.errorMessage, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
