/*
 * Rebuilds the phase screen's arguments from a Bundle. It checks in turn that the "phase" key is
 * present, that Phase can live in a Bundle, and that the stored value is not null; each failed
 * check throws.
 */
package v5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solletor.elnolix.lectiokit.model.Phase
import java.io.Serializable

/** Navigation arguments of the study plan phase screen (ShowPhaseAction writes "phase"). */
data class PhaseFragmentArgs(@JvmField val phase: Phase) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhaseFragmentArgs {
            // Set first so that a Parcelable Phase is read with the app's class loader.
            bundle.classLoader = PhaseFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("phase")) {
                throw IllegalArgumentException("Required argument \"phase\" is missing and does not have an android:defaultValue")
            }
            // This tests the class, not the value, so it fails for every bundle or for none.
            if (!Parcelable::class.java.isAssignableFrom(Phase::class.java) && !Serializable::class.java.isAssignableFrom(Phase::class.java)) {
                throw UnsupportedOperationException(Phase::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            val phase = bundle.get("phase") as Phase?
                ?: throw IllegalArgumentException("Argument \"phase\" is marked as non-null but was passed a null value.")
            return PhaseFragmentArgs(phase)
        }
    }
}
