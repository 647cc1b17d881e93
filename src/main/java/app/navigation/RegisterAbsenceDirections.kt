/*
 * Navigation action to the register-absence destination. It carries one activity in the argument
 * bundle, and equality depends on that activity alone.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Activity
import java.io.Serializable

class RegisterAbsenceDirections(val activity: Activity) : NavDirections {

    override val actionId get() = R.id.action_register_absence

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a parcelable. A type that implements neither makes reading arguments throw.
                Parcelable::class.java.isAssignableFrom(Activity::class.java) -> {
                    putParcelable("activity", activity as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Activity::class.java) -> {
                    putSerializable("activity", activity as Serializable)
                }
                else -> throw UnsupportedOperationException(Activity::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun hashCode(): Int {
        // Two directions with equal activities are equal and share this hash, whatever the
        // instances are.
        return activity.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterAbsenceDirections) return false
        if (activity != other.activity) return false
        return true
    }

    override fun toString(): String {
        return "ActionRegisterAbsence(activity=${activity})"
    }

}
