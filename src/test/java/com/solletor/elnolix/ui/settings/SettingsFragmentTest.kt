/*
 * Tests the Settings screen of a signed-in user, opened through the drawer's nav_settings item.
 * The tests cover the account rows, a notification switch saved both locally and in the backend's
 * device record, a membership refresh that opens Purchase once the trial has ended, and signing
 * out back to Welcome. Every test starts from App.newProcess(). openSettings signs in, starts a
 * new process and only then launches, so the screen is built from the stored session. Backend
 * state is shared through BackendServer.shared(), and App.idle polls until background work lands.
 */
package com.solletor.elnolix.ui.settings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.SwitchPreference
import app.session.LoggedOut
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.login.App
import com.solletor.elnolix.messaging.FirebaseMessagingStandIn
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import com.solletor.elnolix.ui.purchase.PurchaseFragmentArgs
import java.time.Instant
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import java.time.temporal.ChronoUnit
import stubs.backend.BackendServer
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
    private fun openSettings(username: String = "emma.jensen", password: String = "Elev-2025"): Pair<MainActivity, SettingsFragment> {
        // The new process after signIn means the launched activity has only the session that was
        // saved.
        App.signIn(username, password)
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
        // The stored bitmask before the click; the switch is expected to start checked.
        val before = App.session().user!!.settings.notificationPreferences
        assertTrue(messages.isChecked)
        val devices = BackendServer.shared().devices
        // The device record, keyed by the current messaging token, must first hold the user's
        // current mask, so that the change below can be seen.
        assertTrue(App.idle { devices[FirebaseMessagingStandIn.current]?.get("notifPreferences")?.jsonPrimitive?.int == before })

        // Turning the switch off clears only the bit of value 8: for example, a mask of 15 becomes
        // 15 and 8.inv() = 7.
        messages.performClick()

        assertFalse(messages.isChecked)
        assertTrue(App.idle { devices[FirebaseMessagingStandIn.current]?.get("notifPreferences")?.jsonPrimitive?.int == before and 8.inv() })
        // A new process reads the mask from storage, which shows that it was saved and not just
        // held in memory.
        App.newProcess()
        assertEquals(before and 8.inv(), App.session().user!!.settings.notificationPreferences)
    }

    @Test
    fun refreshingAnEndedTrialShowsPurchaseAndThePurchaseRowOpensIt() {
        val (activity, settings) = openSettings("hans.moller", "Laerer-2025")
        val ended = Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        // Every backend account with the signed-in user's id gets the past trial end, so the
        // refresh sees an ended trial whichever record it reads.
        BackendServer.shared().accounts.values.filter { it.userId == App.session().user!!.userId }.forEach { it.trialEnds = ended }

        settings.findPreference<androidx.preference.Preference>("refresh_membership")!!.performClick()
        // With an ended trial, the refresh must navigate to Purchase with the context
        // TRIAL_EXPIRED.
        assertTrue(App.idle { activity.navController.currentDestination?.id == R.id.PurchaseFragment })
        val shown = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(PurchaseFragment.DisplayContext.TRIAL_EXPIRED, PurchaseFragmentArgs.fromBundle(shown).displayContext)

        // Leaves Purchase and reopens Settings, then checks that the purchase row opens Purchase
        // with VOLUNTARILY instead.
        activity.navController.popBackStack()
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_settings, 0)
        App.idle()
        (App.current(activity) as SettingsFragment).findPreference<androidx.preference.Preference>("purchase_membership")!!.performClick()
        App.idle()
        val again = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(PurchaseFragment.DisplayContext.VOLUNTARILY, PurchaseFragmentArgs.fromBundle(again).displayContext)
    }

    @Test
    fun signingOutFromSettingsGoesBackToWelcome() {
        val (activity, settings) = openSettings()
        val backend = BackendServer.shared()
        // Waits until the device is registered, so that its removal after sign-out is a real
        // change.
        assertTrue(App.idle { backend.devices.containsKey(FirebaseMessagingStandIn.current) })
        settings.findPreference<androidx.preference.Preference>("sign_out")!!.performClick()
        // Sign-out first shows a confirmation dialog; its positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(App.idle { activity.navController.currentDestination?.id == R.id.WelcomeFragment })
        assertTrue(activity.state is LoggedOut)
        // Signing out must also remove the device from the backend's list.
        assertTrue(App.idle { !backend.devices.containsKey(FirebaseMessagingStandIn.current) })
        // A new process finds no user, which shows that the stored session was cleared.
        App.newProcess()
        assertNull(App.session().user)
    }
}
