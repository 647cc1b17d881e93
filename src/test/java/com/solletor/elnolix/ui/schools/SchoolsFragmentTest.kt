/*
 * Launches MainActivity under Robolectric and taps the view 2131231578 on the first screen, which
 * openSchools requires to reach SchoolsFragment. The tests then check four things: the list filled
 * by BackendServer.shared(), that tapping a row opens Login with that school, the error dialog for
 * a forced 500 answer, and that resuming does not load the list again while a pull to refresh
 * does. The server's outage and its request log are shared state; endOutage resets the first after
 * each test, and each test clears the second before it launches. The idle and idleUntil helpers
 * drive the main looper so that posted work and network results are delivered.
 */
package com.solletor.elnolix.ui.schools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.backend.BackendServer
import ui.login.nav.LoginFragmentArgs
import java.io.File

/** The Schools screen, reached from Welcome's start button, against the backend stand-in. */
@RunWith(StartRunner::class)
class SchoolsFragmentTest {
    /**
     * One server object serves every test in the class, so an outage or a logged request stays
     * until it is reset.
     */
    private val server = BackendServer.shared()

    /**
     * Runs after each test, so the forced 500 of showsTheServersErrorWhenItAnswers500 cannot fail
     * the tests that follow it.
     */
    @After
    fun endOutage() {
        server.outage = null
    }

    @Test
    fun listsTheBackendsSchools() {
        val activity = openSchools()
        val list = activity.findViewById<RecyclerView>(2131231181)!!
        // The rows arrive after an asynchronous load, so the test polls until exactly two rows are
        // laid out.
        idleUntil { list.childCount == 2 }

        assertEquals(listOf("Elnolix Gymnasium", "Nordvik Skole"), names(list))
        screenshot(activity.window.decorView)
    }

    @Test
    fun aTapOnASchoolOpensLoginForIt() {
        val activity = openSchools()
        val list = activity.findViewById<RecyclerView>(2131231181)!!
        idleUntil { list.childCount == 2 }

        // Child 1 is the second row, so Login must receive the second school, "Nordvik Skole".
        list.getChildAt(1).performClick()
        idle()

        assertEquals(R.id.LoginFragment, activity.navController.currentDestination!!.id)
        val login = shownFragment(activity)
        assertEquals("Nordvik Skole", LoginFragmentArgs.fromBundle(login.requireArguments()).school.name)
        assertTrue(login.requireView().isShown)
    }

    @Test
    fun showsTheServersErrorWhenItAnswers500() {
        // A status and a JSON body; the dialog is expected to show the message followed by the
        // code in parentheses, "... (5001)".
        server.outage = 500 to """{"code":5001,"message":"The school list is unavailable"}"""
        openSchools()
        // The dialog appears only after the failed request comes back, so the test polls for it.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals("The school list is unavailable (5001)", message.text.toString())
    }

    @Test
    fun aFreshListIsNotLoadedAgainOnResumeButPullToRefreshLoadsIt() {
        // This test builds the activity itself rather than calling openSchools, because it needs
        // the ActivityController to pause and resume it; the cleared log makes the count start at
        // zero.
        server.requests.clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().findViewById<View>(2131231578)!!.performClick()
        idle()
        val list = controller.get().findViewById<RecyclerView>(2131231181)!!
        idleUntil { list.childCount == 2 }

        // A pause and resume with a loaded list must leave the count of schools requests at 1.
        controller.pause().resume()
        idle()
        assertEquals(1, schoolRequests())

        // The cast throws unless the list's direct parent is the SwipeRefreshLayout.
        val refresh = list.parent as SwipeRefreshLayout
        // What the layout calls when the user pulls the list down.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A second schools request shows that the refresh reached the backend.
        idleUntil { schoolRequests() == 2 }
    }

    private fun openSchools(): MainActivity {
        server.requests.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(2131231578)!!.performClick()
        idle()
        assertEquals(R.id.SchoolsFragment, activity.navController.currentDestination!!.id)
        return activity
    }

    /**
     * The nav host's last child fragment is taken to be the fragment now shown.
     */
    private fun shownFragment(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments.last()

    private fun schoolRequests() = server.requests.count { it.path == "schools" }

    /**
     * Assumes each row view is itself a TextView; any other row type makes the cast throw.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /**
     * Runs the tasks that are already due on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition every 20 ms for up to 10_000 ms, draining the looper between checks,
     * and throws IllegalStateException("timed out") once the deadline passes.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun screenshot(view: View) {
        // The system property schools.screenshot overrides the default path /tmp/schools.png; the
        // invoke call passes null as the receiver, so StartApp.screenshot must be static.
        val file = File(System.getProperty("schools.screenshot", "/tmp/schools.png"))
        Class.forName("start.StartApp").getDeclaredMethod("screenshot", View::class.java, File::class.java)
            .apply { isAccessible = true }.invoke(null, view, file)
    }
}
