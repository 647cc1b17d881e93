/*
 * Collects store.updates with NoOpCollector, keeping the update flow collected for as long as this
 * call runs.
 */
package app.datastore

import kotlinx.coroutines.CoroutineScope

internal class ScopeRunner(private val store: DataStore) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.updates.collect(NoOpCollector)
    }
}
