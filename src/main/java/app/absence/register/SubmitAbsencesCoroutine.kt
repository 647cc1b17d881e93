/*
 * Submits absences for the fragment's activity, with a flag for sending a notification. On success
 * it publishes the result to the view model, calls submitAbsences on the fragment, and leaves the
 * screen.
 */
package app.absence.register

import androidx.navigation.fragment.findNavController
import app.navigation.AbsenceUiState
import com.solletor.elnolix.lectiokit.model.AbsenceSubmission
import kotlinx.coroutines.CoroutineScope
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment
import app.session.ActivityUtils
import app.session.SuccessResult

class SubmitAbsencesCoroutine(
    private val fragment: RegisterAbsenceFragment,
    private val absences: ArrayList<AbsenceSubmission>,
    private val sendNotification: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val registered = fragment.appState.elnolixClient.registerAbsence(
                    (fragment.navArgs.value as RegisterAbsenceArgs).activity.id, absences, sendNotification)
            (fragment.absenceViewModel.value as AbsenceUiState).resultLiveData.value = SuccessResult(registered)
            // These steps run only after registerAbsence returns; an exception skips them and is
            // shown as an error instead.
            RegisterAbsenceFragment.submitAbsences(fragment)
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
            ActivityUtils.showError(fragment, e)
        }
        // The submitting flag is cleared on both success and failure, so another submit can start
        // after either outcome.
        fragment.submitting = false
    }
}
