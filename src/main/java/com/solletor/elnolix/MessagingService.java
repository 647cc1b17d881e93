package com.solletor.elnolix;

import app.session.CacheEvents;
import app.session.NewToken;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlinx.coroutines.flow.MutableSharedFlow;

import V5.j_2;

public final class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        j_2.f("token", token);
        MutableSharedFlow flow = CacheEvents.events;
        CacheEvents.emit(new NewToken(token));
    }
}
