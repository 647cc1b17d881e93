package app.session;

import android.content.Context;

import com.solletor.elnolix.User;

import java.time.Duration;

import kotlinx.serialization.KSerializer;

/**
 * Every key is prefixed with user.id and "-", so entries of different users never share a key.
 */
public final class UserCache {

    public final User user;

    public final Context context;

    public final v6.m_2 format;

    public final Duration maxAge;

    public UserCache(Context context, User user) {
        V5.j_2.f("context", context);
        V5.j_2.f("user", user);
        this.user = user;
        this.context = context;
        this.format = ActivityUtils.create(new ClientLambda(0));
        this.maxAge = Duration.ofDays(30);
        g6.w_2.r(g6.O_2.p, n6.d_2.r, null, new TimestampedSaveLambda(this, null), 2);
    }

    public final DecodingFlow cacheFor(String name, KSerializer kSerializer) {
        V5.j_2.f("key", name);
        V5.j_2.f("serializer", kSerializer);
        // For example, user id 42 and name "schedule" read the key "42-schedule".
        return new DecodingFlow(((Y.i) ((R3.c_2) dataStore()).q).getData(), d6.k_2.A(this.user.id + "-" + name), this, kSerializer);
    }

    public final Y.i dataStore() {
        b6.c_2[] properties = CacheStore.dataStoreDelegates;
        Context context = this.context;
        V5.j_2.f("<this>", context);
        return CacheStore.cacheDataStore.a(context, CacheStore.dataStoreDelegates[0]);
    }

    public final F0.d_2 observeUpdated(String str) {
        V5.j_2.f("key", str);
        // This is the same name plus "-updated", e.g. "42-schedule-updated", which is the key
        // saveValue stamps.
        return new F0.d_2(((Y.i) ((R3.c_2) dataStore()).q).getData(), new c0.d_2(this.user.id + "-" + str + "-updated"), 1);
    }

    public final Object saveValue(Object obj, String str, KSerializer kSerializer, N5.c_2 continuationImpl) {
        // The value is encoded to a string first. TokenWriter then stores it together with the
        // epoch second under the "-updated" key.
        String encoded = this.format.c(kSerializer, obj);
        Object result = ((R3.c_2) dataStore()).a(new c0.f_2(new TokenWriter(d6.k_2.A(this.user.id + "-" + str), encoded, new c0.d_2(this.user.id + "-" + str + "-updated"), null), null), continuationImpl);
        // Passes the suspension marker through so the caller suspends; otherwise returns Unit.
        return result == M5.a_2.COROUTINE_SUSPENDED ? result : H5.x_2.a;
    }
}
