/*
 * Describes the participant-picker navigation action, carrying the available contacts, the current
 * selection and the favorites. getArguments packs the three arrays into a Bundle under the keys
 * contacts, selectedContacts and favorites. equals and hashCode compare array contents, so two
 * directions built from equal arrays are equal.
 */
package app.activity.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.util.Arrays;

public final class PickParticipantsDirections implements NavDirections {
    public final Contact[] contacts;
    public final Contact[] selectedContacts;
    public final String[] favorites;

    public PickParticipantsDirections(Contact[] contactArr, Contact[] contactArr2, String[] strArr) {
        this.contacts = contactArr;
        this.selectedContacts = contactArr2;
        this.favorites = strArr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PickParticipantsDirections)) return false;
        PickParticipantsDirections that = (PickParticipantsDirections) other;
        if (!Arrays.equals(contacts, that.contacts)) return false;
        if (!Arrays.equals(selectedContacts, that.selectedContacts)) return false;
        return Arrays.equals(favorites, that.favorites);
    }

    @Override
    public final int getActionId() {
        return R.id.pickParticipants;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The contact arrays are stored as parcelable arrays, so their runtime element type must
        // be Parcelable or the cast fails.
        bundle.putParcelableArray("contacts", (Parcelable[]) this.contacts);
        bundle.putParcelableArray("selectedContacts", (Parcelable[]) this.selectedContacts);
        bundle.putStringArray("favorites", this.favorites);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The array hashes h1, h2 and h3 combine as (h1*31 + h2)*31 + h3. This stays consistent
        // with equals because both use the content-based Arrays methods.
        int result = (Arrays.hashCode(contacts) * 31) + Arrays.hashCode(selectedContacts);
        result = (result * 31) + Arrays.hashCode(favorites);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPickParticipants(contacts=" + Arrays.toString(contacts) + ", selectedContacts=" + Arrays.toString(selectedContacts) + ", favorites=" + Arrays.toString(favorites) + ')';
    }
}
