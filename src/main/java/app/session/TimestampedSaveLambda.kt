/*
 * Edits the user cache's data store and passes the preferences, together with one timestamp, to
 * PruneUpdatedEntries.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.core.edit
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TimestampedSaveLambda(private val repository: UserCache, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Read once before the edit, so the whole block works against one fixed instant.
        val now = Instant.now()
        // suspendCoroutineUninterceptedOrReturn passes this coroutine's continuation straight to
        // PruneUpdatedEntries.invoke.
        repository.dataStore().edit { prefs -> suspendCoroutineUninterceptedOrReturn<Unit> { PruneUpdatedEntries(now, repository, null).invoke(prefs, it) } }
    }
}
