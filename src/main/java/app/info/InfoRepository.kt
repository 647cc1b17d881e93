package app.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.keys.keyOf
import app.session.BaseRefreshViewModel
import app.session.UserCache
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.InformationEntry
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Loads the current information entries and tracks which of them have been seen.
 */
class InfoRepository(
    val client: ElnolixClient,
    val cache: UserCache,
) : BaseRefreshViewModel<List<InformationEntry>>() {

    /**
     * Each new result starts a fresh liveData block, and switchMap drops the previous one.
     */
    val infoLiveData: LiveData<List<Pair<InformationEntry, Boolean>>> = resultLiveData.switchMap { result ->
        liveData {
            loadInfoEntries(this, result, this@InfoRepository)
        }
    }

    /**
     * Entries are keyed by body, so entries with equal bodies share one seen flag. A missing
     * cached value counts as unseen.
     */
    internal suspend fun isInfoSeen(infoEntry: InformationEntry): Boolean =
        cache.cacheFor(
            key = "info-${infoEntry.body.keyOf()}-seen",
            serializer = Boolean.serializer()
        ).first() ?: false

    override suspend fun fetch(): List<InformationEntry> = client.sendRequest(
        "currentInfo",
        emptyMap(),
        ListSerializer(InformationEntry.serializer())
    )
}
