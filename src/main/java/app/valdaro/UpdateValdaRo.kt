/*
 * Saves an appointment through the client's saveValdaRo call, caches the returned timetable in the
 * schedule view model, selects the start date and pops back. SaveAppointmentContinuation wraps the
 * call as a suspend block that takes a CoroutineScope.
 */
package app.valdaro

import androidx.navigation.fragment.findNavController
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment
import app.schedule.ScheduleViewModel
import app.session.ActivityUtils
import app.session.showError
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saving the form as a launchable block (the save item launches it); the continuation argument is
 * unused.
 */
class SaveAppointmentContinuation(
    private val fragment: ValdaRoFragment,
    private val id: String?,
    private val title: String,
    private val start: LocalDateTime,
    private val end: LocalDateTime,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments pass in order, so id, title and note arrive as valdaRo, placement and text.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateValdaRo(fragment, id, title, start, end, note)
}

suspend fun updateValdaRo(
    fragment: ValdaRoFragment,
    valdaRo: String?,
    placement: String,
    start: LocalDateTime,
    end: LocalDateTime,
    text: String
) {
    // A null valdaRo is passed to saveValdaRo unchanged. On any exception the error is shown and
    // the screen stays open.
    try {
        val timetable = ActivityUtils.getLoggedIn(fragment.requireActivity())
            .elnolixClient
            .saveValdaRo(
                valdaRo,
                placement,
                start,
                end,
                text
            )
        (fragment.viewModel.value as ScheduleViewModel).cacheSchedule(timetable)
        (fragment.viewModel.value as ScheduleViewModel).setSelectedDate(start.toLocalDate())
        fragment.findNavController().popBackStack()
    } catch(error: Exception) {
        fragment.showError(error)
    }
    // Cleared on both paths, as in deleteValdaRo.
    fragment.saving = false
}
