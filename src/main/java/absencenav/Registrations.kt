package absencenav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration

/**
 * Navigation from the absence screen to Declare reason, passing the registrations under the
 * argument key "registrations" (read back by DeclareAbsenceReasonFragmentArgs).
 */
data class Registrations(val registrations: Array<AbsenceRegistration>) : NavDirections {
    override val actionId: Int get() = R.id.action_absence_to_declare_reason

    override val arguments: Bundle
        get() = Bundle().apply { putParcelableArray("registrations", registrations) }

    override fun equals(other: Any?): Boolean =
        this === other || (other is Registrations && registrations.contentEquals(other.registrations))

    override fun hashCode(): Int = registrations.contentHashCode()

    override fun toString(): String = "Registrations(registrations=${registrations.contentToString()})"
}
