/*
 * Navigation action that opens activity creation for a given date and participant list, and hands
 * its arguments to the androidx Navigation controller as a Bundle. The date and participants are
 * fixed when the object is built. getArguments packs them under the keys "baseDate" and
 * "participants" and always writes a null "activity" entry. equals, hashCode and toString are
 * value-based, and they compare the participant array element by element rather than by reference.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Arrays;

public final class ActionCreateActivityDirections implements NavDirections {
    public final LocalDate baseDate;
    public final Contact[] participants;

    public ActionCreateActivityDirections(LocalDate baseDate, Contact[] participants) {
        this.baseDate = baseDate;
        this.participants = participants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCreateActivityDirections)) {
            return false;
        }
        ActionCreateActivityDirections actionCreateActivityDirections = (ActionCreateActivityDirections) other;
        // Arrays.equals compares the participant arrays element by element, so two instances built
        // from distinct arrays with equal contents are equal, and two null arrays also count as
        // equal.
        if (!Intrinsics.areEqual(this.baseDate, actionCreateActivityDirections.baseDate) || !Arrays.equals(this.participants, actionCreateActivityDirections.participants)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return 2131230811;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundleOf = new Bundle();
        LocalDate localDate = this.baseDate;
        // The Bundle put method is chosen from the declared type at run time. Parcelable is tried
        // first and Serializable second, and a type that is neither throws
        // UnsupportedOperationException instead of being skipped.
        if (Parcelable.class.isAssignableFrom(LocalDate.class)) {
            bundleOf.putParcelable("baseDate", (Parcelable) (Object) localDate);
        } else {
            if (!Serializable.class.isAssignableFrom(LocalDate.class)) {
                throw new UnsupportedOperationException(LocalDate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundleOf.putSerializable("baseDate", localDate);
        }
        // The same type check runs for the activity slot, but the value stored is null whichever
        // branch is taken.
        if (Parcelable.class.isAssignableFrom(Activity.class)) {
            bundleOf.putParcelable("activity", null);
        } else {
            if (!Serializable.class.isAssignableFrom(Activity.class)) {
                throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundleOf.putSerializable("activity", null);
        }
        bundleOf.putParcelableArray("participants", (Parcelable[]) this.participants);
        return bundleOf;
    }

    @Override
    public final int hashCode() {
        int participantsHash;
        LocalDate localDate = this.baseDate;
        // The date hash is scaled by 31*31 before the participant hash is added: a date hash of 2
        // and a participants hash of 5 give 2*961 + 5 = 1927, and a null date or null array
        // contributes 0.
        int hash = (localDate == null ? 0 : localDate.hashCode()) * 31 * 31;
        Contact[] contactArr = this.participants;
        if (contactArr == null) {
            participantsHash = 0;
        } else {
            participantsHash = Arrays.hashCode(contactArr);
        }
        return hash + participantsHash;
    }

    @Override
    public final String toString() {
        String participantsText = Arrays.toString(this.participants);
        StringBuilder sb = new StringBuilder("ActionCreateActivity(baseDate=");
        sb.append(this.baseDate);
        sb.append(", activity=null, participants=");
        return androidx.datastore.preferences.protobuf.q.p(sb, participantsText, ')');
    }
}
