package app.info

import app.keys.keyOf
import com.solletor.elnolix.lectiokit.model.InformationEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/**
 * Marking one entry seen as a launchable block (launched per entry when the screen goes and on a
 * tap); the continuation argument is unused.
 */
class MarkInfoSeenContinuation(
    private val infoRepository: InfoRepository,
    private val infoEntry: InformationEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markInfoSeen(infoRepository, infoEntry)
}

/**
 * Stores the entry as seen and re-posts the current result so observers refresh.
 */
suspend fun markInfoSeen(
    infoRepository: InfoRepository,
    infoEntry: InformationEntry,
) {
    // This key must match the one isInfoSeen reads, or the flag is never found.
    infoRepository.cache.saveValue(
        true,
        "info-${infoEntry.body.keyOf()}-seen",
        Boolean.serializer()
    )
    // Setting the same value still notifies observers, which re-runs infoLiveData and re-reads the
    // flags.
    infoRepository.resultLiveData.value = infoRepository.resultLiveData.value
}
