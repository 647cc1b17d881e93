/*
 * Reloads the signed-in user's configuration from the authenticated API. Only when it differs from
 * the stored one does the code write it back, save the user and emit a ConfigurationChanged event
 * with the old and new values. With no user it returns at once.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import app.api.ApiException
import app.api.AppException
import com.solletor.elnolix.SessionManager

class ConfigurationRefreshTask(private val sessionSource: SessionManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val user = sessionSource.user ?: return
    val previousConfiguration = user.configuration
    try {
        val api = ApiClient.createAuthenticatedApi(user.token)
        val newConfiguration = api.getConfiguration()
        if (previousConfiguration != newConfiguration) {
            user.configuration = newConfiguration
            sessionSource.saveUser()
            CacheEvents.emit(ConfigurationChanged(previousConfiguration, newConfiguration))
        }
    } catch (e: AppException) {
        // An ApiException with code 3000 also clears the stored user; any other AppException is
        // only printed.
        if (e is ApiException && e.code == 3000) {
            sessionSource.clearUser()
        }
        println("Unable to refresh configuration: $e")
    }
}
}
