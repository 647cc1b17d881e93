package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.solletor.elnolix.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each [NewToken] from [CacheEvents.events] to [activity]. */
class ActivityPauseLambda(private val activity: MainActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Outer case 2 drops other types first, so case 3's cast sees only NewToken.
        CacheEvents.events.collect(
            CollectorAdapter(CollectorAdapter(FlowCollector { activity.handleCacheEvent(it as NewToken) }, 3), 2)
        )
    }
}
