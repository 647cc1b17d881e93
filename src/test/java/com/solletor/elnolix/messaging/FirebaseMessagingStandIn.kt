package com.solletor.elnolix.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the Firebase Messaging token: without Google Play services the real library can't
 * register the device (no Firebase Installations server). The token is the one FCM last issued.
 * (A Robolectric shadow, so it lives with the tests: Robolectric is on the test class path only.)
 */
@Implements(FirebaseMessaging::class)
class FirebaseMessagingStandIn {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(current)

    companion object {
        @JvmStatic
        var current: String = "fcm-token-0"
    }
}
