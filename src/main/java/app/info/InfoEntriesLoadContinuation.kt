package app.info

import androidx.lifecycle.LiveDataScope
import app.session.Result
import com.solletor.elnolix.lectiokit.model.InformationEntry

/**
 * Emits each information entry paired with its seen flag, or an empty list if loading fails.
 */
suspend fun loadInfoEntries(
    scope: LiveDataScope<List<Pair<InformationEntry, Boolean>>>,
    entryState: Result<List<InformationEntry>>,
    infoRepository: InfoRepository,
) {
    // A null result value is treated as no entries, so observers get an empty list.
    val entries: List<InformationEntry> = entryState.value ?: emptyList()
    try {
        scope.emit(entries.map { it to infoRepository.isInfoSeen(it) })
    } catch (e: Exception) {
        // One failed seen-flag lookup replaces the whole list with an empty one, not just that
        // entry.
        scope.emit(emptyList<Pair<InformationEntry, Boolean>>())
    }
}
