package app.session;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class CacheStore {

    public static final KProperty[] dataStoreDelegates;
    public static final ReadOnlyProperty cacheDataStore;

    static {
        // Property reference for the Context.dataStore extension backed by the "cache" store
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, CacheStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreDelegates = new KProperty[]{Reflection.property1(propertyReference)};
        // This is the one store, named "cache". UserCache reaches it through
        // dataStoreDelegates[0].
        // No migrations; the store runs in its own IO scope (the library's defaults).
        cacheDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("cache", new ReplaceFileCorruptionHandler(new ClientLambda(1)), context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
