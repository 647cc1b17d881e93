/*
 * Unregisters this device by reading the current Firebase token, asking the authenticated API to
 * delete that device, and then deleting the token locally. Failures are only printed.
 */
package app.session

import kotlin.coroutines.Continuation

import com.google.firebase.messaging.FirebaseMessaging
import com.solletor.elnolix.User
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class NotificationUnregistrar(private val user: User, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val messaging = FirebaseMessaging.getInstance()
            val token = messaging.token.await()
            ApiClient.createAuthenticatedApi(user.token)
                .deleteDevice(token)
            // This line is never reached if deleteDevice throws, so the local token is kept in
            // that case.
            messaging.deleteToken().await()
        } catch (ex: Exception) {
            println("Unable to unregister for notifications: $ex")
        }
    }
}
