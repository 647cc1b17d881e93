/*
 * Edit block for a preferences DataStore that writes a string under one key and the current
 * epoch-second time under another, so both values land in the same edit. UserCache.saveValue
 * passes the encoded cache value and its -updated key.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.time.Instant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TokenWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences of the current edit, set by create before invokeSuspend runs.
     */
    public Object value;
    public final Preferences.Key tokenKey;
    public final String token;
    public final Preferences.Key timestampKey;

    public TokenWriter(Preferences.Key tokenkey, String t, Preferences.Key timestamp, Continuation continuation) {
        super(2, continuation);
        this.tokenKey = tokenkey;
        this.token = t;
        this.timestampKey = timestamp;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        final MutablePreferences p = (MutablePreferences) object1;
        // Each call runs on a fresh copy bound to the given preferences, leaving this instance
        // unbound.
        return ((TokenWriter) this.create(p, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TokenWriter w = new TokenWriter(this.tokenKey, this.token, this.timestampKey, continuation);
        w.value = object;
        return w;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutablePreferences p = (MutablePreferences) this.value;
        p.set(this.tokenKey, this.token);
        // Whole seconds since the epoch, with any fraction of a second dropped.
        long secondsSinceEpoch = Instant.now().getEpochSecond();
        p.set(this.timestampKey, secondsSinceEpoch);
        return Unit.INSTANCE;
    }
}
