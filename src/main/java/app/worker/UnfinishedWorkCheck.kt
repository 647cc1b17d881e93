package app.worker

import androidx.work.Logger as AppLogger
import kotlinx.coroutines.delay

suspend fun UnfinishedWorkCheck.UnfinishedWorkCheck(exception: Throwable, retryCount: Long): Boolean {
    AppLogger.get().error(WorkerConstants.TAG, "Cannot check for unfinished work", exception)
    // Back off linearly with the retry count, capped at the maximum delay.
    val delayDurationMillis = Math.min(
        retryCount * 30000,
        WorkerConstants.MAX_DELAY_MS
    )
    // With retryCount 2 this waits 60000 ms unless MAX_DELAY_MS is lower. Always returns true
    // after the delay.
    delay(delayDurationMillis)
    return true
}
