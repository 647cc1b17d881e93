/*
 * Checks what a member whose trial has ended can reach. Each test ends the trial for the signed-in
 * account before launching, and close ends the session afterwards. The first test opens locked
 * drawer items one after another and expects the purchase screen in showcase mode each time. The
 * second opens the purchase screen directly in trial-expired mode and checks the toolbar title,
 * the header text and the message dialog shown when billing is unavailable.
 */
package com.solletor.elnolix.ui.purchase

import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner

@RunWith(StartRunner::class)
class MembershipGateTest {
    @After
    fun close() = SignedIn.close()

    @Test
    fun aLiteMemberOpeningALockedItemIsSentToPurchase() {
        SignedIn.trialEnded(SignedIn.signIn("emma.jensen", "Elev-2025"))
        val activity = SignedIn.launch()
        // Every item is tried from the same activity, so each pass starts from the purchase screen
        // the previous one opened.
        for (id in listOf(R.id.nav_absence, R.id.StudyPlanFragment, R.id.CurrentInfoFragment, R.id.HomeworkFragment, R.id.BooksFragment)) {
            activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(id, 0)
            // Waits until the purchase screen is the current destination before the back stack is
            // read.
            SignedIn.idle { activity.navController.currentDestination?.id == R.id.PurchaseFragment }

            val entry = activity.navController.currentBackStackEntry!!
            assertEquals(R.id.PurchaseFragment, entry.destination.id)
            assertEquals(PurchaseFragment.DisplayContext.SHOWCASE, PurchaseFragmentArgs.fromBundle(entry.arguments!!).displayContext)
            // The entry below purchase must not be the locked item itself, so the item was never
            // shown before the redirect.
            assertTrue(activity.navController.previousBackStackEntry!!.destination.id != id)
        }
    }

    @Test
    fun withoutPlayStoreBillingAnswersUnavailable() {
        SignedIn.trialEnded(SignedIn.signIn("emma.jensen", "Elev-2025"))
        val activity = SignedIn.launch()
        activity.showPurchaseScreen(PurchaseFragment.DisplayContext.TRIAL_EXPIRED)
        // The dialog appears asynchronously, so the texts are read only after it is showing.
        SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(activity.getString(2131886561), activity.supportActionBar!!.title.toString())
        assertEquals(activity.getString(2131886566), activity.findViewById<android.view.View>(2131231385)!!.findViewById<TextView>(R.id.title_text)!!.text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's message view is android.R.id.message, the id an AlertDialog gives its
        // message.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.toString() == activity.getString(2131886564))
    }
}
