package app.schedule

import androidx.lifecycle.LiveDataScope
import app.session2.InfoException
import app.session.PendingResult
import app.session.Result
import app.util.DateUtils
import java.util.Date
import kotlinx.coroutines.delay

// 5-minute TTL for schedule data.
private const val REFRESH_INTERVAL_MS = 5 * 60 * 1000L

suspend fun ScheduleViewModel.loadSchedules(scope: LiveDataScope<Result>) {
    val week = DateUtils.weekOfYear(selectedDate.value!!)
    val year = selectedDate.value!!.year
    // Both week and year go into the key, so the same week number in different years stays apart.
    val key = "$week-$year"

    val cached = scheduleCache[key]
    // Cached data is emitted at once, before any staleness check or fetch.
    if (cached != null) {
        scope.emit(Result(cached))
    }

    while (true) {
        val cachedAt = fetchTimes[key]
        if (cached == null || cachedAt == null || Date().time - cachedAt.time >= REFRESH_INTERVAL_MS) {
            scope.emit(PendingResult())
            try {
                val result = client.getSchedule(week, year, userName, role)
                scheduleCache[key] = result
                fetchTimes[key] = Date()
                scope.emit(Result(result))
            } catch (e: InfoException) {
                scope.emit(Result(error = e))
            }
        }
        // The loop only ends when the LiveData scope is cancelled.
        delay(REFRESH_INTERVAL_MS)
    }
}
