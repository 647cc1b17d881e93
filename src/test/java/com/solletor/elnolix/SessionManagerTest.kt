/*
 * Drives the session manager through whole app starts. Each test begins with App.newProcess, signs
 * a user in and edits what SessionManager stored in its SharedPreferences, then starts a new
 * process and launches the activity. The assertions read the resulting session user, the
 * navigation destination and any dialog shown. One test removes the user's token from
 * BackendServer to see the app sign out.
 */
package com.solletor.elnolix

import android.content.SharedPreferences
import app.session.LoggedIn
import com.solletor.elnolix.ui.login.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import start.StartRunner
import stubs.backend.BackendServer
import java.time.Duration
import java.time.Instant

@RunWith(StartRunner::class)
class SessionManagerTest {
    @Before
    fun start() = App.newProcess()

    @Test
    fun aStartWithAStoredUserGoesStraightToLoggedIn() {
        App.signIn()
        App.newProcess()

        val activity = App.launch()

        assertEquals("4711", (activity.state as LoggedIn).user.userId)
        assertEquals(R.id.nav_agenda, activity.navController.currentDestination?.id)
    }

    @Test
    fun aStoredUserIsDroppedAfter90DaysWithoutAStart() {
        // The stored user survives 89 days since lastLoaded and is gone at 90.
        storedUserLastLoaded(Duration.ofDays(89))
        assertNotNull(App.session().user)

        storedUserLastLoaded(Duration.ofDays(90))
        assertNull(App.session().user)
    }

    @Test
    fun aLoginErrorReportedByTheSchoolSystemClearsTheUserAndShowsIt() {
        // The stored user's session has ended and the password was changed since: the school system refuses it.
        val prefs = prefs(App.signIn())
        // The quotes around Elev-2025 limit the first replacement to the stored JSON string value;
        // the second swaps the stored 517-4711-5b0c2f91 for expired.
        val stored = prefs.getString("user", null)!!
            .replace("\"Elev-2025\"", "\"changed\"").replace("517-4711-5b0c2f91", "expired")
        // commit() writes synchronously and returns true on success, so the edit is in place
        // before the new process reads it.
        assertTrue(prefs.edit().putString("user", stored).commit())
        App.newProcess()

        val activity = App.launch()

        // LoginErrorNotifier waits three seconds before it acts.
        assertTrue(App.idle(200) { activity.navController.currentDestination?.id == R.id.WelcomeFragment })
        assertNull(App.session().user)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(activity.getString(R.string.elnolix_wrong_credentials), message.text.toString())
    }

    @Test
    fun aStartFetchesTheStudentsProfileAndIdCardWhenHerInfoIsStale() {
        App.signIn()
        assertNull(App.session().user!!.infoUpdatedAt)

        App.launch()

        assertTrue(App.idle { App.session().user!!.infoUpdatedAt != null })
        // Reading after a new process shows that the fetched email and birthday were stored, not
        // only held in memory.
        App.newProcess()
        val user = App.session().user!!
        assertEquals("emma.jensen@elev.elnolix.dk", user.email)
        assertNotNull(user.birthday)
    }

    @Test
    fun aTokenTheBackendNoLongerKnowsSignsOut() {
        val token = App.signIn().user!!.token
        App.newProcess()
        val activity = App.launch()
        BackendServer.shared().accounts.remove(token)

        // The next creation of the screen (a rotation) refreshes the configuration: refused with 3000.
        App.launch()

        assertTrue(App.idle { activity.navController.currentDestination?.id == R.id.WelcomeFragment })
        assertNull(App.session().user)
    }

    /**
     * Reflection on the private prefs field: renaming that field breaks these tests at run time,
     * not at compile time.
     */
    private fun prefs(session: SessionManager) =
        SessionManager::class.java.getDeclaredField("prefs").apply { isAccessible = true }.get(session) as SharedPreferences

    private fun storedUserLastLoaded(ago: Duration) {
        val prefs = prefs(App.signIn())
        // Backdates lastLoaded by ago, in epoch seconds, then starts a new process so the session
        // is read back from the edited preferences.
        assertTrue(prefs.edit().putLong("lastLoaded", Instant.now().minus(ago).epochSecond).commit())
        App.newProcess()
    }
}
