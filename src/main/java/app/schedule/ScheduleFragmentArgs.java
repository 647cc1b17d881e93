/*
 * Navigation arguments for the schedule screen, holding one optional Contact. fromBundle reads it
 * from the "contact" key and yields null when the key is absent. Equality and hashing depend on
 * that contact alone, and a null contact hashes to 0.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.Contact;

import java.io.Serializable;

public final class ScheduleFragmentArgs implements NavArgs {
    public static final ScheduleFragmentArgsCompanion Companion = new ScheduleFragmentArgsCompanion();
    public final Contact contact;

    public ScheduleFragmentArgs(Contact contact) {
        this.contact = contact;
    }

    public static final ScheduleFragmentArgs fromBundle(Bundle bundle) {
        // Setting this class's loader lets the Bundle resolve the Contact class when the value is
        // read below.
        bundle.setClassLoader(ScheduleFragmentArgs.class.getClassLoader());
        Contact contact;
        if (bundle.containsKey("contact")) {
            // Only a Parcelable or Serializable Contact type is accepted; any other type throws
            // UnsupportedOperationException even though the key is present.
            if (!Parcelable.class.isAssignableFrom(Contact.class) && !Serializable.class.isAssignableFrom(Contact.class)) {
                throw new UnsupportedOperationException(Contact.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds a null value also yields a null contact.
            contact = (Contact) bundle.get("contact");
        } else {
            contact = null;
        }
        return new ScheduleFragmentArgs(contact);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleFragmentArgs)) {
            return false;
        }
        ScheduleFragmentArgs scheduleFragmentArgs = (ScheduleFragmentArgs) other;
        return Intrinsics.areEqual(this.contact, scheduleFragmentArgs.contact);
    }

    @Override
    public final int hashCode() {
        Contact contact = this.contact;
        if (contact == null) {
            return 0;
        }
        return contact.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduleFragmentArgs(contact=" + this.contact + ")";
    }
}
