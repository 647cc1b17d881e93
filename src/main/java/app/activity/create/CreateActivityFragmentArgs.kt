/*
 * Rebuilds the create-activity screen's three navigation arguments from a Bundle, reading each key
 * in turn and throwing as soon as one is missing. The caller gets either a fully populated object
 * or an exception. The baseDate and activity values may be null, but their keys must still be
 * present; participants must be present and non-null.
 */
package app.activity.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.lectiokit.model.Contact
import java.io.Serializable
import java.time.LocalDate

/**
 * The arguments are exposed as public JVM fields; because participants is an Array, the generated
 * equals compares it by reference rather than by contents.
 */
public data class CreateActivityFragmentArgs(
    @JvmField public val baseDate: LocalDate?,
    @JvmField public val activity: Activity?,
    @JvmField public val participants: Array<Contact>,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateActivityFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so stored
            // values can be resolved when they are unparceled.
            bundle.classLoader = CreateActivityFragmentArgs::class.java.classLoader
            val __baseDate : LocalDate?
            if (bundle.containsKey("baseDate")) {
                // This checks the declared type, not the stored value, so a key that holds null
                // still yields a null baseDate.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    __baseDate = bundle.get("baseDate") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"baseDate\" is missing and does not have an android:defaultValue")
            }
            val __activity : Activity?
            if (bundle.containsKey("activity")) {
                if (Parcelable::class.java.isAssignableFrom(Activity::class.java) ||
                        Serializable::class.java.isAssignableFrom(Activity::class.java)) {
                    __activity = bundle.get("activity") as Activity?
                } else {
                    throw UnsupportedOperationException(Activity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("participants")) {
                // Copies the Parcelable array element by element into a new Array<Contact>; an
                // element of another type throws ClassCastException, and an empty array gives no
                // participants.
                val __participants = bundle.getParcelableArray("participants")
                if (__participants != null) {
                    return CreateActivityFragmentArgs(__baseDate, __activity, Array(__participants.size)
                            {
                                __participants[it] as Contact
                            })
                } else {
                    throw IllegalArgumentException("Argument \"participants\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participants\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
