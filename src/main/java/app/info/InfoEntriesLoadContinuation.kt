package app.info

import androidx.lifecycle.LiveDataScope
import app.session.Result
import com.solletor.elnolix.lectiokit.model.InformationEntry
import kotlin.coroutines.Continuation

/**
 * Emits each information entry paired with its seen flag, or an empty list if loading fails.
 */
suspend fun loadInfoEntries(
    scope: LiveDataScope<List<Pair<InformationEntry, Boolean>>>,
    entryState: Result,
    infoRepository: InfoRepository,
) {
    // A null result value is treated as no entries, so observers get an empty list.
    @Suppress("UNCHECKED_CAST")
    val entries: List<InformationEntry> = entryState.value as List<InformationEntry>? ?: emptyList()
    try {
        scope.emit(entries.map { it to infoRepository.isInfoSeen(it) })
    } catch (e: Exception) {
        // One failed seen-flag lookup replaces the whole list with an empty one, not just that
        // entry.
        scope.emit(emptyList<Pair<InformationEntry, Boolean>>())
    }
}

/**
 * The liveData block of ResultHandler case 7 (InfoRepository's switchMap in Java form): loads the
 * entries of [result] with their seen flags. The continuation argument is unused.
 */
class InfoEntriesLoadContinuation(
    private val result: Result,
    private val infoRepository: InfoRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<List<Pair<InformationEntry, Boolean>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Pair<InformationEntry, Boolean>>>) =
        loadInfoEntries(scope, result, infoRepository)
}
