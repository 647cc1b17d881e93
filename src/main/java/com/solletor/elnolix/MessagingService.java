package com.solletor.elnolix;

import app.session.CacheEvents;
import app.session.MessagingEvent;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.viewmodel.M;

import V5.j_2;

public final class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        j_2.f("token", token);
        M flow = CacheEvents.events;
        CacheEvents.emit(new MessagingEvent(token));
    }
}
