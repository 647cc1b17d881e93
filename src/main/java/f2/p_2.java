// A play-services SafeParcelable (field 1 important flag, 2 instance id, 3 record count, 4 last event
// id), written with SafeParcelWriter the way app.parcelable.ModelCreator case 28 reads it.
package f2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class p_2 implements Parcelable {
    /**
     * ModelCreator case 28 rebuilds this object, so the four field ids written below are the
     * contract between both sides.
     */
    public static final Parcelable.Creator<p_2> CREATOR = new app.parcelable.ModelCreator(28);

    public final int recordCount;
    public final int lastEventId;
    public final String instanceId;
    public final boolean isImportant;

    public p_2(int recordCount, int lastEventId, String instanceId, boolean isImportant) {
        this.recordCount = recordCount;
        this.lastEventId = lastEventId;
        this.instanceId = instanceId;
        this.isImportant = isImportant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the object header; the matching finishObjectHeader backfills the byte length the
        // reader uses to skip to the object's end.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The flag is field 1 though it is the constructor's last argument; ids, not write order,
        // tie values to the reader's fields.
        SafeParcelWriter.writeBoolean(dest, 1, this.isImportant);
        // With writeNull false, a null instance id leaves field 2 out entirely.
        SafeParcelWriter.writeString(dest, 2, this.instanceId, false);
        SafeParcelWriter.writeInt(dest, 3, this.recordCount);
        SafeParcelWriter.writeInt(dest, 4, this.lastEventId);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
