// A play-services SafeParcelable (field 1 message, 2 message type, 3 timestamp), written with
// SafeParcelWriter the way app.parcelable.ModelCreator case 27 reads it.
package f2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class d_2 implements Parcelable {
    /**
     * ModelCreator case 27 rebuilds this object and must read the same three field ids written
     * below.
     */
    public static final Parcelable.Creator<d_2> CREATOR = new app.parcelable.ModelCreator(27);

    public final int messageType;
    public final long timestamp;
    public final String message;

    public d_2(int messageType, long timestamp, String message) {
        this.messageType = messageType;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned offset marks the reserved size header that finishObjectHeader fills once
        // all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Each value carries its field id, so the reader can match message to id 1 although the
        // constructor takes it last; with writeNull false, a null message is left out.
        SafeParcelWriter.writeString(dest, 1, this.message, false);
        SafeParcelWriter.writeInt(dest, 2, this.messageType);
        SafeParcelWriter.writeLong(dest, 3, this.timestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
