/*
 * Supplies the schedule for the selected week to a LiveData block. ScheduleLoader hands its scope
 * to loadSchedules, which emits any cached schedule at once and then loops, fetching again when
 * there is no cache entry or the stored fetch time is five minutes old or more. The schedule cache
 * and the fetch times live on the view model and are keyed by week and year.
 */
package app.schedule

import androidx.lifecycle.LiveDataScope
import app.session2.InfoException
import app.session.PendingResult
import app.session.Result
import app.session.SuccessResult
import app.util.DateUtils
import java.time.Instant
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

// 5-minute TTL for schedule data.
private const val REFRESH_INTERVAL_MS = 5 * 60 * 1000L

/**
 * The selected week's schedule as a liveData block (ScheduleDayMapper builds one per selected
 * date); the continuation argument is unused.
 */
class ScheduleLoader(
    private val viewModel: ScheduleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Result>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result>) = viewModel.loadSchedules(scope)
}

suspend fun ScheduleViewModel.loadSchedules(scope: LiveDataScope<Result>) {
    val week = DateUtils.weekOfYear(selectedDate.value as java.time.LocalDate)
    val year = (selectedDate.value as java.time.LocalDate).year
    // The key joins the week number and the year, so week 7 becomes "7-" followed by the year.
    val key = "$week-$year"

    val cached = scheduleCache[key]
    if (cached != null) {
        scope.emit(SuccessResult(cached))
    }

    while (true) {
        val cachedAt = fetchTimes[key] as Date?
        if (cached == null || cachedAt == null || Date().time - cachedAt.time >= REFRESH_INTERVAL_MS) {
            scope.emit(PendingResult(null, null, 2))
            try {
                val result = client.getSchedule(week, year, userName, role)
                scheduleCache[key] = result
                fetchTimes[key] = Date()
                scope.emit(SuccessResult(result))
            } catch (e: InfoException) {
                // On an InfoException, a SuccessResult carrying the exception and the current time
                // is emitted, and fetchTimes is left unchanged, so the next pass tries again.
                scope.emit(SuccessResult(null, e, Instant.now(), 0))
            }
        }
        // Nothing in the loop breaks out of it; it ends only when the coroutine running the
        // LiveData block is cancelled, which delay responds to.
        delay(REFRESH_INTERVAL_MS)
    }
}
