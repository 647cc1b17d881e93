/*
 * Drives the Login screen end to end. Each test starts a fresh simulated process, launches
 * MainActivity and goes through Welcome, Schools and the school's row to reach LoginFragment. The
 * form is filled through the fragment's binding, and the tests then check the fields' enabled
 * state, the progress bar, the error dialog and the destination reached. A successful sign-in is
 * confirmed by building a new SessionManager and reading the stored user back.
 */
package com.solletor.elnolix.ui.login

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.ui.login.App.idle
import com.solletor.elnolix.R
import com.solletor.elnolix.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner

/** Signing in from the Login screen against the school-system and backend stand-ins. */
@RunWith(StartRunner::class)
class LoginFragmentTest {
    /**
     * Runs before each test so that activities and the SessionManager singleton from an earlier
     * test are not reused.
     */
    @Before
    fun start() = App.newProcess()

    private fun openLogin(): Pair<MainActivity, LoginFragment> {
        val activity = App.launch()
        return activity to App.openLogin(activity, "Elnolix Gymnasium")
    }

    @Test
    fun aStudentSignsInAndATrialMemberIsShownTrialInfo() {
        val (activity, login) = openLogin()
        assertEquals("Elnolix Gymnasium", activity.supportActionBar!!.title)
        login.binding.usernameField.setText("emma.jensen")
        login.binding.passwordField.setText("Elev-2025")

        login.binding.loginButton.performClick()
        // The fields are disabled and the progress bar is visible right after the click, before
        // any idling. This shows the sign-in runs asynchronously while the form waits.
        assertFalse(login.binding.usernameField.isEnabled)
        assertFalse(login.binding.passwordField.isEnabled)
        assertEquals(View.VISIBLE, login.binding.progressBar.visibility)

        // A successful student sign-in lands on TrialInfoFragment. The test idles until that
        // destination is current.
        assertTrue(idle { activity.navController.currentDestination?.id == R.id.TrialInfoFragment })
        // The user was saved: a fresh SessionManager reads it back from the encrypted prefs.
        val stored = SessionManager(activity.applicationContext).user!!
        assertEquals("4711", stored.userId)
        assertEquals("Emma Jensen", stored.fullName)
        assertTrue(stored.token.isNotEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheSchoolSystemsErrorAndTheFormWorksAgain() {
        val (activity, login) = openLogin()
        login.binding.usernameField.setText("emma.jensen")
        login.binding.passwordField.setText("wrong")

        // The keyboard's Go submits as the button does.
        login.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_GO)

        // The error arrives as a dialog only after the failed request, so the test waits until a
        // dialog is showing.
        assertTrue(idle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Wrong username or password", message!!.text.toString())
        // After the failure the fields are enabled again and the button is visible, so the user
        // can try again on the same screen.
        assertTrue(login.binding.usernameField.isEnabled)
        assertTrue(login.binding.passwordField.isEnabled)
        assertEquals(View.VISIBLE, login.binding.loginButton.visibility)
        assertEquals(R.id.LoginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theLoginButtonIsEnabledOnlyWhileBothFieldsHoldText() {
        val (_, login) = openLogin()
        // The button starts disabled with both fields empty. Every setText updates it at once,
        // with no idling, and clearing either field disables it again.
        assertFalse(login.binding.loginButton.isEnabled)
        login.binding.usernameField.setText("emma.jensen")
        assertFalse(login.binding.loginButton.isEnabled)
        login.binding.passwordField.setText("x")
        assertTrue(login.binding.loginButton.isEnabled)
        login.binding.usernameField.setText("")
        assertFalse(login.binding.loginButton.isEnabled)
    }
}
