/*
 * Fetches the user's membership from the authenticated API and passes it to the session. Any
 * exception is caught, so a failure only prints a message.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.api.ApiClient
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.User

class MembershipRefreshTask(private val user: User, private val session: SessionManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    try {
        val api = ApiClient.createAuthenticatedApi(user.token)
        val response = api.getMembership()
        session.updateMembership(response)
    } catch (e: Exception) {
        println("Unable to refresh membership status: $e")
    }
}
}
