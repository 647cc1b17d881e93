package com.solletor.elnolix.ui.login

import android.view.View
import app.auth.LoginMethod
import app.session.showError
import com.solletor.elnolix.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in with the school of the login screen's arguments. On success SessionManager saves the
 * user and emits LogIn, and MainActivity moves on; on failure the error is shown and the form can
 * be used again.
 */
suspend fun performLogin(fragment: LoginFragment, credentials: LoginMethod) {
    val sessionManager = SessionManager.resolve(fragment.requireContext().applicationContext)
    val school = fragment.navArgs.school
    try {
        withContext(Dispatchers.IO) {
            sessionManager.signIn(credentials, school)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The view may be gone by now; then there is no form to give back.
        if (fragment.view == null) return
        val binding = fragment.binding
        binding.progressBar.visibility = View.GONE
        binding.loginButton.visibility = View.VISIBLE
        binding.usernameField.isEnabled = true
        binding.passwordField.isEnabled = true
        binding.ssoLayout.visibility = if (school.ssoOption == null) View.GONE else View.VISIBLE
        fragment.showError(e)
    }
}
