/*
 * Signs in, launches, and waits for the first token fcm-token-0 to reach BackendServer. It then
 * feeds a new token to MessagingService and checks the registration body the backend records for
 * it.
 */
package com.solletor.elnolix.messaging

import com.solletor.elnolix.MessagingService
import com.solletor.elnolix.shell.SignedIn
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.StartRunner
import stubs.backend.BackendServer

@RunWith(StartRunner::class)
class DeviceRegistrationTest {
    @After
    fun close() = SignedIn.close()

    @Test
    fun aNewTokenRegistersTheDeviceWithAffiliationsAndPreferences() {
        val session = SignedIn.signIn("emma.jensen", "Elev-2025")
        SignedIn.launch()
        val backend = BackendServer.shared()
        SignedIn.idle { backend.devices.containsKey("fcm-token-0") }

        // Set first so that FirebaseMessagingStandIn.getToken returns the same token that
        // onNewToken receives.
        FirebaseMessagingStandIn.current = "fcm-token-1"
        // setupService creates the service through its lifecycle; onNewToken is then called
        // directly, as FCM would call it.
        Robolectric.setupService(MessagingService::class.java).onNewToken("fcm-token-1")
        assertTrue(SignedIn.idle { backend.devices.containsKey("fcm-token-1") })

        val body = backend.devices.getValue("fcm-token-1")
        assertEquals(session.user!!.settings.notificationPreferences, body.getValue("notifPreferences").jsonPrimitive.int)
        assertTrue(body.getValue("holdIds").jsonArray.isNotEmpty())
        assertTrue(body.getValue("groupIds").jsonArray.isNotEmpty())
    }
}
