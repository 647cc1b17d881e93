/*
 * Clears every entry in the user cache's DataStore within one edit transaction, so observers see a
 * single empty snapshot.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.core.edit

class PreferenceSync(private val state: UserCache, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        state.dataStore().edit { preferences ->
            preferences.clear()
        }
    }
}
