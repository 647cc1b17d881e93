package app.phases

import com.solletor.elnolix.lectiokit.model.StudyPlanEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a study plan's entries to the phase list as a launchable block (CallbackAdapter case 28
 * launches it in the adapter's scope); the continuation argument is unused.
 */
class PhaseItemsLoader(
    private val entries: List<*>,
    private val adapter: PhaseListAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = adapter.loadItems(entries as List<StudyPlanEntry>)
}
