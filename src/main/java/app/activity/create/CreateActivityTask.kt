/*
 * Runs as a coroutine body that saves an activity through the fragment's client. It then caches
 * the returned schedule in the shared ScheduleViewModel, selects the start date and pops back to
 * nav_agenda. An exception from any of these steps is shown through ActivityUtils instead, and the
 * loading state is cleared on both paths.
 */
package app.activity.create

import androidx.navigation.fragment.findNavController
import app.schedule.ScheduleViewModel
import app.session.ActivityUtils
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Schedule
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment
import kotlinx.coroutines.CoroutineScope
import com.solletor.elnolix.lectiokit.model.Contact
import elnolix.model.ActivityStatus
import kotlin.coroutines.Continuation
import java.time.LocalDateTime

internal class CreateActivityTask(
    private val fragment: CreateActivityFragment,
    private val id: String?,
    private val title: String,
    private val start: LocalDateTime,
    private val end: LocalDateTime,
    private val status: ActivityStatus,
    private val note: String,
    private val participants: Set<Contact>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The id, which may be null, is passed to saveActivity unchanged along with the other
            // form values.
            val activity: Schedule = fragment.client.saveActivity(
                id,
                title,
                start,
                end,
                status,
                note,
                participants,
            )
            val viewModel = fragment.sharedViewModel.value as ScheduleViewModel
            viewModel.cacheSchedule(activity)
            (fragment.sharedViewModel.value as ScheduleViewModel).apply {
                // Because start.toLocalDate() is selected, an activity that crosses midnight is
                // shown on the day it begins.
                setSelectedDate(start.toLocalDate())
            }

            val navController = fragment.findNavController()
            // Pops back to the schedule (nav_agenda) and keeps it on the stack.
            navController.popBackStack(R.id.nav_agenda, false)
        } catch (exc: Exception) {
            ActivityUtils.showError(fragment, exc)
        }
        // This sits after the try/catch, so loading stops whether the save succeeded or failed.
        fragment.setLoading(false)
    }
}
