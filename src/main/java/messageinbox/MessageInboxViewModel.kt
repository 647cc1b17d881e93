package messageinbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.session.UserCache
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Mailbox
import com.solletor.elnolix.lectiokit.model.MessageThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Duration
import java.time.Instant
import viewmodel.KeyedCacheViewModel

/**
 * The inbox's view model (also named app.messages.MessagesViewModel and
 * app.inbox.MessageInboxViewModel by its callers: one class). The newest mailbox lives in the
 * user's cache under "mailbox-newest"; MessageThreadsLoader fetches it again (native
 * "messageThreads") and stores it, and the list follows the cache.
 */
class MessageInboxViewModel(cache: UserCache, @JvmField val client: ElnolixClient) :
    KeyedCacheViewModel(cache, "mailbox-newest", Mailbox.serializer()) {

    /** The cached mailbox's threads; empty while nothing is cached. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val threads: LiveData<List<MessageThread>> =
        (dataSource.value as LiveData<Mailbox?>).map { (it?.threads as List<MessageThread>?) ?: emptyList() }

    /** True while a reload runs. */
    @JvmField
    val loading: LiveData<Boolean> = isRefreshing as LiveData<Boolean>

    /** When the cached mailbox was last written (never: the epoch, so the first resume loads it). */
    @Suppress("UNCHECKED_CAST")
    val lastUpdated: Flow<Instant> get() = (refreshSource.value as Flow<Instant?>).map { it ?: Instant.EPOCH }

    /** A cached mailbox older than this is loaded again on resume. */
    val maxAge: Duration get() = staleAfter

    /** Stores a mailbox the school system answered with, so the list shows it. */
    suspend fun store(mailbox: Mailbox) {
        cache.saveValue(mailbox, cacheKey, serializer)
    }

    /** Publishes an error on the state the inbox shows errors from. */
    fun showError(e: Exception) {
        resultHolder.postValue(e)
    }
}
