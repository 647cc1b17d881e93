/*
 * Runs as a coroutine body that deletes one activity by id through the fragment's client. It then
 * evicts the cached schedule for the week containing date, selects that date and returns to
 * nav_agenda. A failure is shown through ActivityUtils, and the loading state is cleared either
 * way.
 */
package app.activity.create

import androidx.navigation.fragment.findNavController
import app.schedule.ScheduleViewModel
import app.session.ActivityUtils
import app.util.DateUtils
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.Nothing
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive
import java.time.LocalDate

internal class DeleteActivityTask(
    private val fragment: CreateActivityFragment,
    private val activity: Activity,
    private val date: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The reply is decoded with Nothing.serializer(), so only success or a thrown
            // exception matters here.
            fragment.client.sendRequest(
                "deleteActivity",
                mapOf("id" to JsonPrimitive(activity.id)),
                Nothing.serializer(),
            )

            val viewModel = fragment.sharedViewModel.value as ScheduleViewModel
            // The cache entry is keyed by the week number of date together with date.year, so this
            // evicts the entry that held the deleted activity.
            viewModel.removeSchedule(DateUtils.weekOfYear(date), date.year)
            viewModel.setSelectedDate(date)

            val navController = fragment.findNavController()
            // Returns to the schedule (nav_agenda) and keeps it on the back stack.
            navController.popBackStack(R.id.nav_agenda, false)
        } catch (exc: Exception) {
            ActivityUtils.showError(fragment, exc)
        }
        fragment.setLoading(false)
    }
}
