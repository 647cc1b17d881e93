package app.session

import com.solletor.elnolix.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each [MessagingEvent] from [CacheEvents.events] to [activity]. */
class ActivityPauseLambda(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Outer case 2 drops other types first, so case 3's cast sees only MessagingEvent.
        CacheEvents.events.collect(
            CollectorAdapter(CollectorAdapter(FlowCollector { activity.handleCacheEvent(it as MessagingEvent) }, 3), 2)
        )
    }
}
