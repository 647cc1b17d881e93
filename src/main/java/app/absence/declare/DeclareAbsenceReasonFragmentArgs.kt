/*
 * Rebuilds the arguments for the absence-reason screen from a navigation Bundle. fromBundle
 * requires a non-null "registrations" entry, casts each parcelable in it back to
 * AbsenceRegistration, and wraps the resulting array in this holder.
 */
package app.absence.declare

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration

data class DeclareAbsenceReasonFragmentArgs(
    val registrations: Array<AbsenceRegistration>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeclareAbsenceReasonFragmentArgs {
            // The bundle needs this class's loader so the stored parcelables can be unpacked as
            // AbsenceRegistration objects.
            bundle.setClassLoader(DeclareAbsenceReasonFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("registrations")) {
                throw IllegalArgumentException("Required argument \"registrations\" is missing and does not have an android:defaultValue")
            } else {
                val parcelables: Array<out Parcelable?> =
                    bundle.getParcelableArray("registrations")
                        ?: throw IllegalArgumentException("Argument \"registrations\" is marked as non-null but was passed a null value.")
                val registrations: ArrayList<AbsenceRegistration> = ArrayList(parcelables.size)

                for (parcelable in parcelables) {
                    // An element of another type, or a null element, makes this cast throw, so the
                    // whole call fails instead of skipping that element.
                    registrations.add(parcelable as AbsenceRegistration)
                }

                return DeclareAbsenceReasonFragmentArgs(registrations.toTypedArray())
            }
        }
    }
}
