package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.session2.AuthState
import com.solletor.elnolix.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each [AuthState] from [CacheEvents.events] to [activity]. */
class ActivityResumeLambda(private val activity: MainActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Outer case 4 drops other types first, so case 5's cast sees only AuthState.
        CacheEvents.events.collect(
            CollectorAdapter(CollectorAdapter(FlowCollector { activity.collectState(it as AuthState) }, 5), 4)
        )
    }
}
