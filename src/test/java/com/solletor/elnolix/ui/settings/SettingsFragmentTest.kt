package com.solletor.elnolix.ui.settings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.SwitchPreference
import app.session.LoggedOut
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.login.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner

@RunWith(StartRunner::class)
class SettingsFragmentTest {
    @Before
    fun start() = App.newProcess()

    /** A signed-in student opens Settings from the drawer. */
    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        App.signIn()
        App.newProcess()
        val activity = App.launch()
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_settings, 0)
        App.idle()
        assertEquals(R.id.nav_settings, activity.navController.currentDestination?.id)
        return activity to App.current(activity) as SettingsFragment
    }

    @Test
    fun settingsShowTheAccountAndANotificationSwitchIsSaved() {
        val (_, settings) = openSettings()
        assertEquals("Emma Jensen", settings.findPreference<androidx.preference.Preference>("name")!!.title)
        assertEquals("Elnolix Gymnasium", settings.findPreference<androidx.preference.Preference>("school")!!.title)
        assertEquals(settings.getString(R.string.settings_membership_trial_title),
            settings.findPreference<androidx.preference.Preference>("membership")!!.title)
        val messages = settings.findPreference<SwitchPreference>("notification_messages")!!
        val before = App.session().user!!.settings.notificationPreferences
        assertTrue(messages.isChecked)

        messages.performClick()

        assertFalse(messages.isChecked)
        App.newProcess()
        assertEquals(before and 8.inv(), App.session().user!!.settings.notificationPreferences)
    }

    @Test
    fun signingOutFromSettingsGoesBackToWelcome() {
        val (activity, settings) = openSettings()
        settings.findPreference<androidx.preference.Preference>("sign_out")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(App.idle { activity.navController.currentDestination?.id == R.id.WelcomeFragment })
        assertTrue(activity.state is LoggedOut)
        App.newProcess()
        assertNull(App.session().user)
    }
}
