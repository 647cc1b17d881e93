/*
 * Carries the contact picker's navigation arguments: all contacts, those already selected and an
 * array of favorite strings. fromBundle rebuilds them from a Bundle and requires all three keys
 * with non-null values, throwing IllegalArgumentException otherwise. equals, hashCode and toString
 * are overridden to work on array contents, because a data class compares array properties by
 * reference.
 */
package app.contacts.picker

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solletor.elnolix.lectiokit.model.Contact

data class ContactPickerFragmentArgs(
    @JvmField val contacts: Array<Contact>,
    @JvmField val selectedContacts: Array<Contact>,
    @JvmField val favorites: Array<String>,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactPickerFragmentArgs {
            // The class loader is set before reading so the Parcelable Contact entries can be
            // unparcelled with this app's classes.
            bundle.classLoader = ContactPickerFragmentArgs::class.java.classLoader
            val __contacts: Array<Contact>
            if (bundle.containsKey("contacts")) {
                // getParcelableArray returns Parcelable[], which is copied into an Array<Contact>.
                // An entry that is not a Contact fails the cast with ClassCastException, and an
                // empty array is accepted.
                __contacts = bundle.getParcelableArray("contacts")
                    ?.asSequence()
                    ?.map { it as Contact }
                    ?.toList()?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue")
            }
            val __selectedContacts: Array<Contact>
            // Same rules as for contacts: the key must exist and map to a non-null array.
            if (bundle.containsKey("selectedContacts")) {
                __selectedContacts = bundle.getParcelableArray("selectedContacts")
                    ?.asSequence()
                    ?.map { it as Contact }
                    ?.toList()?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"selectedContacts\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedContacts\" is missing and does not have an android:defaultValue")
            }
            val __favorites: Array<String>
            if (bundle.containsKey("favorites")) {
                // A String array needs no conversion, so the stored array is used directly.
                __favorites = bundle.getStringArray("favorites")
                    ?: throw IllegalArgumentException("Argument \"favorites\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"favorites\" is missing and does not have an android:defaultValue")
            }
            return ContactPickerFragmentArgs(__contacts, __selectedContacts, __favorites)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactPickerFragmentArgs) return false
        // contentEquals compares element by element in order, so the same contacts in a different
        // order are not equal.
        if (!contacts.contentEquals(other.contacts)) return false
        if (!selectedContacts.contentEquals(other.selectedContacts)) return false
        if (!favorites.contentEquals(other.favorites)) return false
        return true
    }

    override fun hashCode(): Int {
        // Content hashes keep hashCode consistent with equals. With field hashes 1, 2 and 3, the
        // result is (31*1+2)*31+3 = 1026.
        var result = contacts.contentHashCode()
        result = 31 * result + selectedContacts.contentHashCode()
        result = 31 * result + favorites.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements rather than the arrays' identity hashes.
        return "ContactPickerFragmentArgs(" +
                "contacts=${contacts.contentToString()}, " +
                "selectedContacts=${selectedContacts.contentToString()}, " +
                "favorites=${favorites.contentToString()}" +
                ")"
    }
}
