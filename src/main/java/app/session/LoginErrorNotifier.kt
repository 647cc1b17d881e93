/*
 * Handles one authentication state event for the activity's logged-in user, ignoring it when the
 * activity is not logged in or the event belongs to another user. Affiliations are cached. Updated
 * cookies are copied onto the user and saved. Recognised login errors lead, after a pause, to
 * clearing the user and showing an error dialog.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.session2.AffiliationsAvailable
import app.session2.AuthState
import app.session2.ErrorOccurred
import app.session2.UserInfoAvailable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.lectiokit.model.Affiliations
import kotlinx.coroutines.delay

class LoginErrorNotifier(private val activity: MainActivity, private val loginError: AuthState, private val session: SessionManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val loggedIn = activity.state as? LoggedIn ?: return
    if (loginError.user != loggedIn.user) {
        return
    }
    when (loginError) {
        is UserInfoAvailable -> {}
        is AffiliationsAvailable -> {
            loggedIn.cache.saveValue(loginError.affiliations, "affiliations", Affiliations.serializer())
        }
        is app.session2.CurrentInfoAvailable -> {}
        is app.session2.CookiesUpdated -> {
            loginError.user.cookieBlob = loginError.cookies.blob
            session.saveUser()
        }
        is ErrorOccurred -> {
            // An error with no "type" entry or an unrecognised type returns without any action;
            // each of the four known types maps to its localized message.
            when (loginError.error.info["type"] ?: return) {
                "elnolixWrongCredentials" -> activity.getString(R.string.elnolix_wrong_credentials)
                "elnolixSessionExpired" -> activity.getString(R.string.elnolix_session_expired)
                "elnolixNonExistentUser" -> activity.getString(R.string.elnolix_non_existent_user)
                "elnolixLoginPolicyViolation" -> activity.getString(R.string.elnolix_login_policy_violation)
                else -> return
            }.let {
                // The dialog appears three seconds after the error, and only after the user has
                // been cleared.
                delay(3000L)
                session.clearUser()
                MaterialAlertDialogBuilder(activity).apply {
                    setTitle(activity.getString(R.string.error_generic))
                    setMessage(it)
                }.create().show()
            }
        }
    }
}
}
