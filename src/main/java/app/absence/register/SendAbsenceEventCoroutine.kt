/*
 * Sends one absence-registered event for the activity taken from the fragment's navigation
 * arguments, together with the given submissions, through an API client authenticated with the
 * user's token.
 */
package app.absence.register

import app.api.ApiClient
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest
import kotlinx.coroutines.CoroutineScope
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment

class SendAbsenceEventCoroutine(
    private val fragment: RegisterAbsenceFragment,
    private val absences: ArrayList<EventAbsenceRegisteredRequest.Submission>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val request = EventAbsenceRegisteredRequest(listOf((fragment.navArgs.value as RegisterAbsenceArgs).activity),
                    absences)
            val client = ApiClient.createAuthenticatedApi(fragment.appState.user.token)
            client.registerEventAbsence(request)
        } catch (e: Exception) {
            println("Unable to send event: $e")
        }
    }
}
