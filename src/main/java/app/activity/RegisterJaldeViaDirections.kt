/*
 * Wraps one Activity as navigation directions for action_registerJaldeVia, matching
 * RegisterAbsenceDirections except for the action id and the toString label. The Bundle from
 * arguments is rebuilt on every read, with the activity stored under "activity", as a Parcelable
 * when Activity is one and otherwise as a Serializable.
 */
package app.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.lectiokit.model.Activity
import java.io.Serializable

internal class RegisterJaldeViaDirections(
    val activity: Activity
) : NavDirections {
    override val actionId: Int = com.solletor.elnolix.R.id.action_registerJaldeVia

    override val arguments: Bundle
        get() {
            val result = Bundle()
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
        // Comparing runtime classes rejects null and any other NavDirections type, so the cast
        // below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as RegisterJaldeViaDirections

        if (activity != other.activity) return false

        return true
    }

    override fun hashCode(): Int {
        return activity.hashCode()
    }

    override fun toString(): String {
        return "ActionRegisterJaldeVia(activity=$activity)"
    }
}
