package jaldevia

import app.api.ApiClient
import app.session.ActivityUtils
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest
import com.solletor.elnolix.lectiokit.model.ActivityJaldeViaDetails
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the backend's event/absence_registered for a day's registration: the day's activities and
 * the changed percentages. Best effort, as for a single activity: a failure is only printed.
 */
class SubmitAbsenceContinuation(
    private val details: ActivityJaldeViaDetails,
    private val submissions: ArrayList<EventAbsenceRegisteredRequest.Submission>,
    private val fragment: RegisterJaldeViaFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = EventAbsenceRegisteredRequest(details.activities, submissions)
            val client = ApiClient.createAuthenticatedApi(ActivityUtils.getLoggedIn(fragment.requireActivity()).user.token)
            client.registerEventAbsence(request)
        } catch (e: Exception) {
            println("Unable to send event: $e")
        }
    }
}
