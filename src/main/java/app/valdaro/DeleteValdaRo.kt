/*
 * Deletes an appointment through the client's deleteValdaRo request, then updates the shared
 * schedule view model and leaves the screen. DeleteAppointmentContinuation packages the call as a
 * suspend block that takes a CoroutineScope.
 */
package app.valdaro

import androidx.navigation.fragment.findNavController
import com.solletor.elnolix.lectiokit.Nothing
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment
import app.util.DateUtils.weekOfYear
import app.schedule.ScheduleViewModel
import app.session.ActivityUtils
import app.session.showError
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive

/**
 * Deleting the appointment as a launchable block (the delete item launches it); the continuation
 * argument is unused.
 */
class DeleteAppointmentContinuation(
    private val fragment: ValdaRoFragment,
    private val appointment: Activity,
    private val date: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; all the work happens in deleteValdaRo.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteValdaRo(fragment, appointment, date)
}

suspend fun deleteValdaRo(
    fragment: ValdaRoFragment,
    appointment: Activity,
    date: LocalDate
) {
    // Navigation back happens only after the request and both view model calls succeed. On an
    // exception the error is shown and the screen stays open.
    try {
        ActivityUtils.getLoggedIn(fragment.requireActivity())
            .elnolixClient
            .sendRequest(
                "deleteValdaRo",
                mapOf("id" to JsonPrimitive(appointment.id)),
                Nothing.serializer()
            )
        (fragment.viewModel.value as ScheduleViewModel).removeSchedule(weekOfYear(date), date.year)
        (fragment.viewModel.value as ScheduleViewModel).setSelectedDate(date)
        fragment.findNavController().popBackStack()
    } catch(error: Exception) {
        fragment.showError(error)
    }
    // Runs after both the success and failure paths, so the fragment's saving flag is cleared
    // either way.
    fragment.saving = false
}
