/*
 * Wraps one Assignment as the navigation action from the assignments screen to the assignment
 * detail screen. Each read of arguments builds a new Bundle under the key "assignment", using
 * Parcelable storage if the class allows it, then Serializable, and otherwise throwing.
 */
package app.assignments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.R
import java.io.Serializable

data class ActionAssignmentsFragmentToAssignmentDetailFragment(
    val assignment: com.solletor.elnolix.lectiokit.model.Assignment
) : NavDirections {
    override val actionId: Int get() = R.id.action_assignmentsFragment_to_assignmentDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test checks the declared class rather than the instance, so every value takes the
        // same branch. Parcelable is chosen when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(
                com.solletor.elnolix.lectiokit.model.Assignment::class.java
            )
        ) {
            result.putParcelable("assignment", this.assignment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                com.solletor.elnolix.lectiokit.model.Assignment::class.java
            )
        ) {
            result.putSerializable(
                "assignment",
                this.assignment as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                com.solletor.elnolix.lectiokit.model.Assignment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
