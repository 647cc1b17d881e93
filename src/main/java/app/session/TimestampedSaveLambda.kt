package app.session

import androidx.datastore.preferences.core.edit
import java.time.Instant

class TimestampedSaveLambda(private val repository: UserCache) {
    suspend operator fun invoke() {
        // Captured before the edit starts, so the whole edit uses one instant.
        val now = Instant.now()
        repository.dataStore().edit(PruneUpdatedEntries(now, repository))
    }
}
