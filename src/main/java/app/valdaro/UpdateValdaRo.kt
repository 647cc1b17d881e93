package app.valdaro

import androidx.navigation.fragment.findNavController
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment
import extensions.session
import extensions.showError
import java.time.LocalDateTime

/**
 * Saves the appointment and applies the timetable that the server returns.
 */
suspend fun updateValdaRo(
    fragment: ValdaRoFragment,
    valdaRo: String,
    placement: String,
    start: LocalDateTime,
    end: LocalDateTime,
    text: String
) {
    try {
        val timetable = fragment
            .requireActivity()
            .session
            .client
            .saveValdaRo(
                valdaRo,
                placement,
                start,
                end,
                text
            )
        // The schedule comes from the save response, so only the day needs a separate reload.
        fragment.viewModel.value.updateSchedule(timetable)
        // Only the start date's day is reloaded, even if the end falls on a later day.
        fragment.viewModel.value.reloadDay(start.toLocalDate())
        fragment.findNavController().popBackStack()
    } catch(error: Exception) {
        fragment.showError(error)
    }
    // Cleared whether the save succeeded or failed.
    fragment.saving = false
}
