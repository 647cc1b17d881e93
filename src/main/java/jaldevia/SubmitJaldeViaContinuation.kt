package jaldevia

import androidx.navigation.fragment.findNavController
import app.jaldevia.RegisterJaldeViaFragmentArgs
import app.navigation.AbsenceUiState
import app.session.ActivityUtils
import app.session.SuccessResult
import com.solletor.elnolix.lectiokit.model.JaldeViaSubmission
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the day's absence (native registerJaldeVia) for the screen's activity. The answer (the
 * activities still missing a registration) goes to the shared missing-registrations model, then
 * the backend event is sent and the screen goes back. A failure is shown and the screen stays;
 * either way another submission is possible afterwards.
 */
class SubmitJaldeViaContinuation(
    private val fragment: RegisterJaldeViaFragment,
    private val submissions: ArrayList<JaldeViaSubmission>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val activity = (fragment.navArgs.value as RegisterJaldeViaFragmentArgs).activity
            val client = ActivityUtils.getLoggedIn(fragment.requireActivity()).elnolixClient
            val registered = client.registerJaldeVia(activity.id, submissions)
            (fragment.sharedViewModel.value as AbsenceUiState).resultLiveData.value = SuccessResult(registered)
            RegisterJaldeViaFragment.submitChanges(fragment)
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
            ActivityUtils.showError(fragment, e)
        }
        fragment.submitted = false
    }
}
