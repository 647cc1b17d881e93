package app.absence.register

import app.api.ApiClient
import com.solletor.elnolix.backend.EventAbsenceRegisteredRequest
import com.solletor.elnolix.lectiokit.model.AbsenceEntry
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment
import app.session.ActivityUtils

class SendAbsenceEventCoroutine(
    private val fragment: RegisterAbsenceFragment,
    private val absences: ArrayList<AbsenceEntry>
) {

    suspend operator fun invoke() {
        // Best-effort: a failure here is only printed. It is never shown to the user and does not
        // undo the registration.
        try {
            val request = EventAbsenceRegisteredRequest(ActivityUtils.toActivityList(fragment.args.activity),
                    absences)
            // Each call builds a client with the current auth token.
            val client = ApiClient.createAuthenticatedApi(fragment.appState.auth.token)
            client.registerEventAbsence(request)
        } catch (e: Exception) {
            println("Unable to send event: $e")
        }
    }
}
