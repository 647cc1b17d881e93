/*
 * Finds a downloadable picture for a contact, going through a context card when the contact has no
 * picture id. Context cards are cached in UserCache under "context-card-<id>" keys for seven days.
 * getContextCard reads the cached card and its update time and prefers a cached picture. It
 * requests the card from the client only when the cached one is absent or stale, then stores it
 * through refreshIfStale.
 */
package app.session

import elnolix.model.MemberType
import com.solletor.elnolix.User
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.lectiokit.model.ContextCard
import com.solletor.elnolix.lectiokit.model.DownloadResult
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonPrimitive

class ContextCardRepository(
    user: User,
    private val cache: UserCache,
    private val elnolixClient: ElnolixClient
) {
    private val cacheDuration = Duration.ofDays(7)

    /**
     * Only students and teachers yield a download; other member types give null. A known picture
     * id is served from the client's picture cache first, falling back to a fresh download.
     */
    suspend fun fetchDownloadForContact(contact: Contact): DownloadResult? = when (contact.type) {
        MemberType.STUDENT, MemberType.TEACHER -> {
            val pictureId = contact.pictureId
            if (pictureId == null) {
                getContextCard(contact.qualifiedId)
            } else {
                elnolixClient.getCachedPicture(pictureId) ?: elnolixClient.getPicture(pictureId)
            }
        }
        else -> null
    }

    suspend fun getContextCard(id: String): DownloadResult? {
        val key = "context-card-$id"
        // The card and its update time are read from separate flows, taking only the first value
        // of each.
        val cachedData = cache.cacheFor(key, ContextCard.serializer()).first() as ContextCard?
        val updatedAt = cache.observeUpdated(key).first() as Instant?
        val isStaleContextCard = updatedAt == null || (updatedAt + cacheDuration) < Instant.now()
        val cachedImage = cachedData?.pictureId?.let { elnolixClient.getCachedPicture(it) }
        // A cached picture is returned only while the card is fresh. For example, a card updated
        // eight days ago fails the seven-day check and is fetched again even if its picture is
        // cached.
        if (cachedImage != null && !isStaleContextCard) {
            return cachedImage
        }
        // A fresh card with no cached picture fetches its known picture, or yields null without a
        // picture id; only a stale or absent card is requested again.
        if (cachedData != null && !isStaleContextCard) {
            return cachedData.pictureId?.let { elnolixClient.getPicture(it) }
        }
        val contextCard = elnolixClient.sendRequest(
            "contextCard",
            mapOf("id" to JsonPrimitive(id)),
            ContextCard.serializer()
        )
        refreshIfStale(contextCard, id)
        return contextCard.pictureId?.let { elnolixClient.getPicture(it) }
    }

    // Stores the card under its own id, and also under the requested id when they differ.
    suspend fun refreshIfStale(contextCard: ContextCard, id: String) {
        cache.saveValue(contextCard, "context-card-${contextCard.id}", ContextCard.serializer())
        if (contextCard.id != id) {
            cache.saveValue(contextCard, "context-card-$id", ContextCard.serializer())
        }
    }
}
