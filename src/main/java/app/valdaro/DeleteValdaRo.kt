package app.valdaro

import androidx.navigation.fragment.findNavController
import com.solletor.elnolix.lectiokit.Nothing
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment
import dates.weekOfYear
import extensions.session
import extensions.showError
import java.time.LocalDate
import kotlinx.serialization.json.JsonPrimitive

/**
 * Deletes the appointment on the server, then refreshes the schedule and leaves the screen. Any
 * failure keeps the user on the screen with an error shown.
 */
suspend fun deleteValdaRo(
    fragment: ValdaRoFragment,
    appointment: Activity,
    date: LocalDate
) {
    try {
        fragment
            .requireActivity()
            .session
            .client
            .request(
                "deleteValdaRo",
                mapOf("id" to JsonPrimitive(appointment.id)),
                Nothing.serializer()
            )
        // Both the week and the day are reloaded so that each cached view drops the deleted entry.
        fragment.viewModel.value.reloadWeek(weekOfYear(date), date.year)
        fragment.viewModel.value.reloadDay(date)
        // Navigation back happens only after the delete and both reloads succeed.
        fragment.findNavController().popBackStack()
    } catch(error: Exception) {
        fragment.showError(error)
    }
    // Reset on both the success and the error path so the form can be submitted again.
    fragment.saving = false
}
