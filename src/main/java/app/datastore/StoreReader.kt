/*
 * Emits the store's current value and then its later values to a collector. The first result is
 * read on the store's own coroutine context.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal class StoreReader(
    private val store: DataStore,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val loader = withContext(store.scope.coroutineContext) { store.readResult() }
        // A FinalResult ends the call with nothing emitted, and a read failure is rethrown to the
        // collector.
        when (loader) {
            is Snapshot -> collector.emit(loader.value)
            is BugState -> error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is ReadExceptionState -> throw loader.readException
            is FinalResult -> return
        }
        // Follow later states, skipping the one already emitted.
        collector.emitAll(
            store.cache.state
                .takeWhile { it !is FinalResult }
                .dropWhile { it == loader }
                .map { (it as Snapshot).value }
        )
    }
}
