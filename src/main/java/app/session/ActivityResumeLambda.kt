package app.session

import app.session2.ElnolixEvent
import com.solletor.elnolix.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each [ElnolixEvent] from [CacheEvents.events] to [activity]. */
class ActivityResumeLambda(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Outer case 4 drops other types first, so case 5's cast sees only ElnolixEvent.
        CacheEvents.events.collect(
            CollectorAdapter(CollectorAdapter(FlowCollector { activity.collectState(it as ElnolixEvent) }, 5), 4)
        )
    }
}
