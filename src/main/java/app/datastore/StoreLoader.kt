/*
 * Forwards every value of the store's data flow into a producer channel while a lazily started
 * child job collects the store's updates alongside it.
 */
package app.datastore

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class StoreLoader(private val store: DataStore) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {

        // LAZY defers this job until onStart, and onCompletion cancels it, so it lives only while
        // the forwarding runs.
        val storeScope = scope.async(start = CoroutineStart.LAZY) {
            ScopeRunner(store)(this)
        }

        store.dataFlow
            .onStart { storeScope.start() }
            .onCompletion { storeScope.cancel() }
            .collect { scope.send(it) }
    }
}
