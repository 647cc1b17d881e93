/*
 * Fetches current information entries and exposes them as LiveData paired with each entry's seen
 * flag from the user cache. Each result posted to resultLiveData reruns the flag lookup, so
 * re-posting the same value refreshes the flags.
 */
package app.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.keys.keyOf
import app.session.BaseRefreshViewModel
import app.session.Result
import app.session.UserCache
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.InformationEntry
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Loads the current information entries and tracks which of them have been seen.
 */
class InfoRepository(
    val client: ElnolixClient,
    val cache: UserCache,
) : BaseRefreshViewModel() {

    /**
     * switchMap drops the previous inner LiveData when a new result arrives.
     */
    @JvmField val infoLiveData: LiveData<List<Pair<InformationEntry, Boolean>>> = resultLiveData.switchMap { result ->
        liveData {
            loadInfoEntries(this, result as Result, this@InfoRepository)
        }
    }

    /**
     * The key comes from the entry body, so entries with equal bodies share one flag; a missing
     * value reads as false.
     */
    suspend fun isInfoSeen(infoEntry: InformationEntry): Boolean =
        cache.cacheFor(
            "info-${infoEntry.body.keyOf()}-seen",
            Boolean.serializer()
        ).first() as Boolean? ?: false

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(): List<InformationEntry> = client.sendRequest(
        "currentInfo",
        emptyMap(),
        ListSerializer(InformationEntry.Companion.serializer() as KSerializer<InformationEntry>)
    )
}
