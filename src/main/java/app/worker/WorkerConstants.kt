package app.worker

import androidx.work.Logger
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * The receiver of UnfinishedWorkCheck: the collector WorkManager's unfinished-work check retries
 * in (the FlowCollector<Boolean> of its retryWhen).
 */
typealias UnfinishedWorkCheck = FlowCollector<Boolean>

/** WorkManager's constants for the unfinished-work check (UnfinishedWorkListener). */
object WorkerConstants {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    /** The longest wait between two checks: one hour. */
    @JvmField
    val MAX_DELAY_MS: Long = TimeUnit.HOURS.toMillis(1)
}
