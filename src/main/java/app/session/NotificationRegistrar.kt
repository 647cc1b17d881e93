package app.session

import com.google.firebase.messaging.FirebaseMessaging
import com.solletor.elnolix.User
import com.solletor.elnolix.backend.UpdateNotificationSubscriptionRequest
import com.solletor.elnolix.lectiokit.model.Affiliations
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import java.time.Duration
import java.time.Instant

class NotificationRegistrar(private val loggedIn: LoggedIn, private val user: User) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val lastCached = loggedIn.cache.lastUpdated("affiliations").first()
            // Cached affiliations older than a day are fetched again from the server
            val shouldRecache =
                Duration.between(lastCached, Instant.now()) > Duration.ofDays(1)
            // A null result from either the server or the cache ends registration without
            // contacting the notification backend.
            val affiliations = if (shouldRecache) {
                loggedIn.elnolixClient.fetch("affiliations", emptyMap(), Affiliations.serializer())
            } else {
                loggedIn.cache.observe("affiliations", Affiliations.serializer()).first()
            } ?: return

            val teams = affiliations.teams.map { it.id }
            val groups = affiliations.groups.map { it.id }

            // The token is only requested once affiliations are known, so no token is fetched when
            // there is nothing to subscribe.
            val token = FirebaseMessaging.getInstance().token.await()
            val subscription = UpdateNotificationSubscriptionRequest(
                user.account.id,
                teams,
                groups,
            )
            ApiClient.createAuthenticatedApi(user.session)
                .updateDeviceSubscription(token, subscription)
        } catch (ex: Exception) {
            println("Unable to register for notifications: $ex")
        }
    }
}
