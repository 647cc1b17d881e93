package com.solletor.elnolix.ui.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.session.ElnolixFactoryReference
import app.session2.Credentials
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.backend.School
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starting the app in the session tests. */
object App {
    val school = School(517, "Elnolix Gymnasium", null, null)

    /** A new start of the process: the SessionManager singleton (it outlives a test in Robolectric's class loader) is built again. */
    private val launched = ArrayList<ActivityController<MainActivity>>()

    fun newProcess() {
        // The activities of an earlier test are ended (their collectors of CacheEvents would hold up its
        // emitters), and the events that "process" emitted are gone before the next start.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        SessionManager.Companion.initializer = ElnolixFactoryReference.SESSION_MANAGER_FACTORY
        SessionManager.Companion.value = null
    }

    fun session(): SessionManager = SessionManager.resolve(RuntimeEnvironment.getApplication())

    /** Signs in through SessionManager, as the Login screen does. */
    fun signIn(username: String = "emma.jensen", password: String = "Elev-2025"): SessionManager =
        session().also { runBlocking { it.signIn(Credentials(username, password), school) } }

    /**
     * Launches MainActivity; the tests check the state and the destination id.
     */
    fun launch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".ScheduleFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /** Welcome -> Schools -> tap the school: the Login screen for it. */
    fun openLogin(activity: MainActivity, schoolName: String): LoginFragment {
        activity.findViewById<View>(R.id.welcome_start_button)!!.performClick()
        check(idle { activity.navController.currentDestination?.id == R.id.SchoolsFragment })
        val list = activity.findViewById<RecyclerView>(R.id.schools_list)!!
        check(idle { (0 until list.childCount).any { (list.getChildAt(it) as TextView).text == schoolName } })
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == schoolName }.performClick()
        check(idle { activity.navController.currentDestination?.id == R.id.LoginFragment })
        return current(activity) as LoginFragment
    }

    fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Idles the main looper until [done] holds (coroutines on Dispatchers.IO finish on other threads). */
    fun idle(rounds: Int = 150, done: () -> Boolean = { true }): Boolean {
        repeat(rounds) {
            // The main looper's clock moves on as the real one does, so delayed work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            if (done()) return true
            Thread.sleep(40)
        }
        return false
    }
}
