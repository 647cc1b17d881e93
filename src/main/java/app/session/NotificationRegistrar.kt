/*
 * Registers this device for push notifications. It loads the user's affiliations, either from the
 * server or from the cache, and collects their team and group ids. It then gets the Firebase token
 * and sends the notification preferences and ids to the authenticated API. Any exception is only
 * printed and never reaches the caller.
 */
package app.session

import kotlin.coroutines.Continuation

import com.google.firebase.messaging.FirebaseMessaging
import com.solletor.elnolix.User
import com.solletor.elnolix.backend.UpdateNotificationSubscriptionRequest
import com.solletor.elnolix.lectiokit.model.Affiliations
import com.solletor.elnolix.lectiokit.model.Group
import com.solletor.elnolix.lectiokit.model.Team
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import java.time.Duration
import java.time.Instant

class NotificationRegistrar(private val loggedIn: LoggedIn, private val user: User, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The nullable Instant lets a never-cached key count as stale in the check below.
            val lastCached = loggedIn.cache.observeUpdated("affiliations").first() as Instant?
            // Cached affiliations older than a day (or never cached) are fetched again from the server
            val shouldRecache =
                lastCached == null || Duration.between(lastCached, Instant.now()) > Duration.ofDays(1)
            // For example, a copy cached 25 hours ago is more than one day old, so the server is
            // asked. One cached exactly 24 hours ago is not greater than a day, so the cache is
            // used. A null from either source ends registration before any token is requested.
            val affiliations = if (shouldRecache) {
                loggedIn.elnolixClient.sendRequest("affiliations", emptyMap(), Affiliations.serializer())
            } else {
                loggedIn.cache.cacheFor("affiliations", Affiliations.serializer()).first() as Affiliations?
            } ?: return

            val teams = affiliations.teams.map { (it as Team).id }
            val groups = affiliations.groups.map { (it as Group).id }

            // await suspends until the Firebase token task finishes, and a failed task throws into
            // the catch below.
            val token = FirebaseMessaging.getInstance().token.await()
            val subscription = UpdateNotificationSubscriptionRequest(
                user.settings.notificationPreferences,
                teams,
                groups,
            )
            ApiClient.createAuthenticatedApi(user.token)
                .updateDeviceSubscription(token, subscription)
        } catch (ex: Exception) {
            println("Unable to register for notifications: $ex")
        }
    }
}
