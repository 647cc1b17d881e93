/*
 * Collects the shared cache event flow through a two-step adapter chain and passes each UserEvent
 * to the activity.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.solletor.elnolix.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each [UserEvent] from [CacheEvents.events] to [activity]. */
class ActivityLaunchLambda(private val activity: MainActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Outer case 0 drops values of other types, so the cast in case 1 never fails.
        CacheEvents.events.collect(
            CollectorAdapter(CollectorAdapter(FlowCollector { activity.handleCacheEvent(it as UserEvent) }, 1), 0)
        )
    }
}
