/*
 * Sends the chosen reason and note for each registration in the fragment's arguments, one server
 * call after another, and publishes each returned list to the repository. When every call succeeds
 * it pops the screen; any exception shows an error instead.
 */
package app.absence.declare

import androidx.navigation.fragment.findNavController
import app.absence.list.AbsenceRepository
import app.session.ActivityUtils
import app.session.SuccessResult
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration
import com.solletor.elnolix.ui.absence.declare.DeclareAbsenceReasonFragment
import elnolix.model.AbsenceRegistrationReason

class SubmitAbsencesCoroutine(
    private val fragment: DeclareAbsenceReasonFragment,
    private val reason: AbsenceRegistrationReason,
    private val note: String,
    private val repository: AbsenceRepository
) {
    
    suspend fun submit() {
        try {
            var result: List<AbsenceRegistration>
            val registrations = fragment.navArgs.registrations
            
            for (registration in registrations) {
                val client = ActivityUtils.getLoggedIn(fragment.requireActivity()).elnolixClient
                result = client.declareAbsenceReason(registration.id, reason, note)
                // Each call's result replaces the previous value, so the last registration's
                // result is what remains.
                repository.resultLiveData.value = SuccessResult(result)
            }
            
            // Reached only when no call threw, so a failure keeps the user on this screen.
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
            ActivityUtils.showError(fragment, e)
        }
        
        // Runs after both success and failure, so the submitting flag is cleared either way.
        fragment.isSubmitting = false
    }
}
