/*
 * Receives refreshed Firebase Cloud Messaging tokens and emits each one, wrapped in a NewToken
 * event, through CacheEvents' shared event flow.
 */
package com.solletor.elnolix;

import kotlin.jvm.internal.Intrinsics;
import app.session.CacheEvents;
import app.session.NewToken;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlinx.coroutines.flow.MutableSharedFlow;


public final class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        MutableSharedFlow flow = CacheEvents.events;
        CacheEvents.emit(new NewToken(token));
    }
}
