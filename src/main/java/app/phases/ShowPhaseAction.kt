/*
 * Navigation directions that carry one Phase to the destination under the "phase" argument key.
 * The phase is stored as Parcelable when Phase implements it and as Serializable otherwise. Two
 * instances are equal exactly when their phases are equal.
 */
package app.phases

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.lectiokit.model.Phase
import java.io.Serializable

class ShowPhaseAction(val phase: Phase) : NavDirections {
    public override val actionId: Int
        get() = 2131230846

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a Phase that implements both is stored as
            // Parcelable. If it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Phase::class.java)) {
                result.putParcelable("phase", this.phase as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Phase::class.java)) {
                result.putSerializable("phase", this.phase as Serializable)
            } else {
                throw UnsupportedOperationException(Phase::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            return result
        }

    /**
     * Hashes only the phase, so it stays consistent with equals.
     */
    override fun hashCode(): Int = this.phase.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPhaseAction) return false
        if (this.phase != other.phase) return false
        return true
    }

    override fun toString(): String = "ActionShowPhase(phase=" + phase + ")"
}
