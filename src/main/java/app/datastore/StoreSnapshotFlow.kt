/*
 * Builds a Snapshot of the store's data. It reads the current value, runs any pending flowState
 * listeners against a SnapshotCollector that shares the lock and value holders, then packages the
 * value with its hash and the current version.
 */
package app.datastore

import app.state.FlowState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class StoreSnapshotFlow(
    private val store: DataStore,
    private val flowState: FlowState,
) : suspend () -> Snapshot {
    override suspend fun invoke(): Snapshot {
        val lock = Mutex()
        val isInitialized = Ref.BooleanRef()
        val latestSnapshot = Ref.ObjectRef<Any?>()
        // The Snapshot below is built from latestSnapshot after the listeners run, so any value
        // set through the shared holder replaces this first read.
        latestSnapshot.element = store.readSnapshot(true).value
        val snapshotCollector = SnapshotCollector(lock, isInitialized, latestSnapshot, store)

        // Run the pending initialization tasks once, then drop them.
        flowState.listeners?.let { listeners ->
            listeners.forEach { listener ->
                listener.invoke(snapshotCollector)
            }
        }
        // Once listeners is cleared, a later call runs none of them.
        flowState.listeners = null
        // Initialization is marked done under the lock that is shared with the collector.
        lock.withLock { isInitialized.element = true }

        return Snapshot(
            when (val data = latestSnapshot.element) {
                // A null value hashes to 0; for example, null data gives Snapshot(0,
                // currentVersion, null).
                null -> 0
                else -> data.hashCode()
            },
            store.snapshotVersion.currentVersion(),
            latestSnapshot.element,
        )
    }
}
