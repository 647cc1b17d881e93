/*
 * Sends a sign-out request with no parameters through the logged-in session's client when invoked
 * as a suspend function, and ignores any exception so a failed request does not reach the caller.
 */
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.session.LoggedIn
import com.solletor.elnolix.lectiokit.Nothing

class SignOutCoroutine(val session: LoggedIn, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

	override suspend operator fun invoke(scope: CoroutineScope) {
		try {
			session.elnolixClient.sendRequest(
				action = "signOut",
				commandAndParams = emptyMap(),
				serializer = Nothing.serializer(),
			)
		} catch (e: Exception) {
			// Errors while signing out are ignored.
		}
	}
}
