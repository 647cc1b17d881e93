package com.solletor.elnolix.shell

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.session2.Credentials
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.Membership
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.backend.School
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendServer
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs in through the app's own SessionManager and launches the shell. */
object SignedIn {
    val school: School get() = School(517, "Elnolix Gymnasium", BackendServer.shared().baseUrl + "logo/517.svg", null)

    fun signIn(username: String, password: String): SessionManager {
        val session = SessionManager.resolve(RuntimeEnvironment.getApplication())
        runBlocking { session.signIn(Credentials(username, password), school) }
        return session
    }

    /** Makes the signed-in user LITE the way the backend would: her trial ended yesterday. */
    fun trialEnded(session: SessionManager) {
        val ended = Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        BackendServer.shared().accounts.values.filter { it.userId == session.user!!.userId }.forEach { it.trialEnds = ended }
        session.updateMembership(Membership(ended))
    }

    private val launched = ArrayList<org.robolectric.android.controller.ActivityController<MainActivity>>()

    fun launch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        idle()
        return controller.get()
    }

    /** Recreates the last launched activity, as a rotation does; the new instance. */
    fun recreate(): MainActivity = launched.last().recreate().get().also { idle() }

    /** Ends the launched activities, so their collectors of the app's event flow end with them (a test's @After). */
    fun close() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
        idle()
    }

    /** Idles the main looper until [done] holds (coroutines on Dispatchers.IO finish on other threads). */
    fun idle(done: () -> Boolean = { true }): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
