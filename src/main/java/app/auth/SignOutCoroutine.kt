package app.auth

import app.session.LoggedIn
import com.solletor.elnolix.lectiokit.Nothing

class SignOutCoroutine(val session: LoggedIn) {

	suspend operator fun invoke() {
		// Exceptions from the request are swallowed, so invoke never throws one.
		try {
			session.elnolixClient.request(
				path = "signOut",
				parameters = emptyMap(),
				serializer = Nothing.serializer(),
			)
		} catch (e: Exception) {
			// Errors while signing out are ignored.
		}
	}
}
