/*
 * Publishes one value to the shared CacheEvents.events stream, and may suspend until the stream
 * accepts it.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValueWriter<T : Any>(private val value: T, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        CacheEvents.events.emit(value)
    }
}
