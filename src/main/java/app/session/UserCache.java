/*
 * Per-user cache over the shared cache preferences store. Values are encoded to JSON strings under
 * keys prefixed with the user's id, and each save also records its epoch-second time under a
 * matching -updated key. cacheFor and observeUpdated build flows over the store's data for one
 * key, while saveValue runs a TokenWriter edit.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.solletor.elnolix.User;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

public final class UserCache {

    public final User user;

    /**
     * Receiver for the CacheStore delegate. All users share that one static store, so the user id
     * prefix is what keeps their entries apart.
     */
    public final Context context;

    public final Json format;

    public final Duration maxAge;

    public UserCache(Context context, User user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.context = context;
        this.format = ActivityUtils.create(new ClientLambda(0));
        this.maxAge = Duration.ofDays(30);
        // As the constructor's last step, hands a TimestampedSaveLambda for this cache to
        // g6.w_2.r.
        g6.w_2.r(g6.O_2.p, n6.d_2.r, null, new TimestampedSaveLambda(this, null), 2);
    }

    public final DecodingFlow cacheFor(String name, KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(name, "key");
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
        // Example: user id 42 and key news read the string key 42-news.
        return new DecodingFlow(dataStore().getData(), PreferencesKeys.stringKey(this.user.userId + "-" + name), this, kSerializer);
    }

    public final DataStore<Preferences> dataStore() {
        kotlin.reflect.KProperty[] properties = CacheStore.dataStoreDelegates;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (DataStore<Preferences>) CacheStore.cacheDataStore.getValue(context, CacheStore.dataStoreDelegates[0]);
    }

    public final F0.d_2 observeUpdated(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Uses the same prefix plus -updated, for example 42-news-updated, which is the key
        // TokenWriter stamps on every save.
        return new F0.d_2(dataStore().getData(), new Preferences.Key(this.user.userId + "-" + str + "-updated"), 1);
    }

    public final Object saveValue(Object obj, String str, KSerializer kSerializer, Continuation continuationImpl) {
        // Encoding happens before the edit, so a serializer failure throws without touching the
        // store.
        String encoded = this.format.encodeToString(kSerializer, obj);
        Object result = PreferencesKt.edit(dataStore(), new TokenWriter(PreferencesKeys.stringKey(this.user.userId + "-" + str), encoded, new Preferences.Key(this.user.userId + "-" + str + "-updated"), null), continuationImpl);
        // Returns the suspension marker when the edit suspends, and Unit otherwise.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
