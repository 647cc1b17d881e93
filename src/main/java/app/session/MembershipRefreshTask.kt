package app.session

import app.api.ApiClient
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.User

suspend fun refreshMembership(user: User, session: SessionManager) {
    try {
        val api = ApiClient.createAuthenticatedApi(user.session)
        val response = api.getMembership()
        session.updateMembership(response)
    } catch (e: Exception) {
        println("Unable to refresh membership status: $e")
    }
}
