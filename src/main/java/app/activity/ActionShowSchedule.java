/*
 * Holds the navigation arguments for the show-schedule action: one Contact, which may be null,
 * placed in the Bundle under the contact key.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.io.Serializable;

public final class ActionShowSchedule implements NavDirections {
    public final Contact contact;

    public ActionShowSchedule(Contact contact) {
        this.contact = contact;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionShowSchedule)) {
            return false;
        }
        // The comparison is null-safe, so two instances that both hold null are equal, which
        // matches hashCode returning 0 for null.
        return Intrinsics.areEqual(this.contact, ((ActionShowSchedule) other).contact);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_show_schedule;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Unlike the edit action, nothing throws here. If Contact is neither Parcelable nor
        // Serializable, the bundle comes back empty.
        if (Parcelable.class.isAssignableFrom(Contact.class)) {
            Contact contact = this.contact;
            bundle.putParcelable("contact", contact);
        } else if (Serializable.class.isAssignableFrom(Contact.class)) {
            Contact contact2 = this.contact;
            bundle.putSerializable("contact", (Serializable) (Object) contact2);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        Contact contact = this.contact;
        return contact == null ? 0 : contact.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads contact=null when no contact is set.
        return "ActionShowSchedule(contact=" + this.contact + ")";
    }
}
