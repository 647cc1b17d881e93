/*
 * Wraps one Activity as navigation directions for action_registerAbsence. arguments builds a new
 * Bundle on each read and stores the activity under the key "activity", choosing putParcelable
 * before putSerializable, and throws UnsupportedOperationException when Activity implements
 * neither. Two instances are equal, and hash alike, exactly when their activities are equal.
 */
package app.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.lectiokit.model.Activity
import java.io.Serializable

internal class RegisterAbsenceDirections(
    val activity: Activity
) : NavDirections {
    override val actionId: Int = com.solletor.elnolix.R.id.action_registerAbsence

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared Activity class, not the runtime object, so every call
            // takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putParcelable("activity", activity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putSerializable("activity", activity as Serializable)
            } else {
                throw UnsupportedOperationException(Activity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegisterAbsenceDirections

        if (activity != other.activity) return false

        return true
    }

    override fun hashCode(): Int {
        return activity.hashCode()
    }

    override fun toString(): String {
        return "ActionRegisterAbsence(activity=$activity)"
    }
}
