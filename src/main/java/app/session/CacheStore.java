package app.session;

public abstract class CacheStore {

    public static final b6.c_2[] dataStoreDelegates;
    public static final b0.c_2 cacheDataStore;

    static {
        // Property reference for the Context.dataStore extension backed by the "cache" store
        V5.m_2 propertyReference = new V5.m_2(V5.b_2.p, CacheStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        V5.t_2.a.getClass();
        dataStoreDelegates = new b6.c_2[]{propertyReference};
        // This is the one store, named "cache". UserCache reaches it through
        // dataStoreDelegates[0].
        cacheDataStore = m3.b_2.r("cache", new R3.c_2(20, new ClientLambda(1)));
    }
}
