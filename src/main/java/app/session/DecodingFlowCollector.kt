/*
 * Maps each Preferences snapshot to a value of T by reading one string key and decoding it with
 * the cache's format and the given serializer, then forwards the result downstream.
 */
package app.session

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

class DecodingFlowCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val key: Preferences.Key<String>,
    private val cache: UserCache,
    private val serializer: KSerializer<T>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val encoded = value[key]
        // Entries that are missing or fail to decode are emitted as null
        val decoded: T? = if (encoded != null) {
            try {
                cache.format.decodeFromString(serializer, encoded)
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
        // Every snapshot leads to exactly one downstream emission, so a later missing or broken
        // entry replaces an earlier value with null.
        downstream.emit(decoded)
    }
}
