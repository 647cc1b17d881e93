package app.info

import app.keys.keyOf
import com.solletor.elnolix.lectiokit.model.InformationEntry
import kotlinx.serialization.builtins.serializer

/**
 * Stores the entry as seen and re-posts the current result so observers refresh.
 */
suspend fun markInfoSeen(
    infoRepository: InfoRepository,
    infoEntry: InformationEntry,
) {
    // This key must match the one isInfoSeen reads, or the flag is never found.
    infoRepository.cache.saveValue(
        value = true,
        key = "info-${infoEntry.body.keyOf()}-seen",
        serializer = Boolean.serializer()
    )
    // Setting the same value still notifies observers, which re-runs infoLiveData and re-reads the
    // flags.
    infoRepository.resultLiveData.value = infoRepository.resultLiveData.value
}
