package app.network

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import work.AppLogger

// Reports the constraint as not met when no network callback arrived within the keep time.
internal suspend fun NetworkRequestConstraintController.ConstraintTimeoutJob(
    producer: ProducerScope<ConstraintsState>,
) {
    // Waits the full keep time; this only runs to the end if the job is not cancelled first.
    delay(constraintKeepTime)

    AppLogger.get().log(
        AppRepository.tag,
        "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $constraintKeepTime ms"
    )
    // trySend never suspends; if the channel is already closed the send fails and nothing is
    // delivered.
    producer.trySend(
        ConstraintsNotMet(7)
    )
}
