/*
 * Checks that App.signIn() on an already launched activity takes a trial member to
 * TrialInfoFragment, greeted by first name as "Welcome, Emma!". It then checks that the continue
 * button leads to nav_agenda with the activity in the LoggedIn state.
 */
package com.solletor.elnolix.ui.trial_info

import android.widget.TextView
import app.session.LoggedIn
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.login.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner

@RunWith(StartRunner::class)
class TrialInfoFragmentTest {
    @Before
    fun start() = App.newProcess()

    @Test
    fun aTrialMemberIsGreetedByFirstNameAndContinuesToHome() {
        val activity = App.launch()
        App.signIn()
        assertTrue(App.idle { activity.navController.currentDestination?.id == R.id.TrialInfoFragment })
        val view = App.current(activity).requireView()
        assertEquals("Welcome, Emma!", view.findViewById<TextView>(R.id.trial_message)!!.text.toString())

        view.findViewById<TextView>(R.id.trial_continue)!!.performClick()

        assertTrue(App.idle { activity.navController.currentDestination?.id == R.id.nav_agenda })
        assertTrue(activity.state is LoggedIn)
    }
}
