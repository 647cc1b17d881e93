package app.session;

import java.time.Duration;

import util.LiveDataUtils;
import viewmodel.KeyedCacheViewModel;

/**
 * The suppliers and loadData cast this to KeyedCacheViewModel, so every subclass must be one.
 */
public abstract class BaseCacheViewModel extends androidx.lifecycle.k0_2 {

    public final UserCache cache;

    public final H5.l_2 dataSource;
    public final androidx.lifecycle.P_2 isRefreshing;

    public final H5.l_2 refreshSource;
    public final androidx.lifecycle.P_2 refreshing;
    public final Duration staleAfter;
    public final androidx.lifecycle.P_2 resultHolder = new androidx.lifecycle.P_2();
    public final StateFlow state = LiveDataUtils.toStateFlow(this.resultHolder);

    public BaseCacheViewModel(UserCache userCache) {
        V5.j_2.f("cache", userCache);
        this.cache = userCache;
        this.dataSource = new H5.l_2(new CacheLiveDataSupplier(this, 0));
        this.refreshSource = new H5.l_2(new CacheLiveDataSupplier(this, 1));
        Duration ofMinutes = Duration.ofMinutes(10);
        V5.j_2.e("ofMinutes(...)", ofMinutes);
        this.staleAfter = ofMinutes;
        androidx.lifecycle.P_2 refreshingData = new androidx.lifecycle.P_2((Object) Boolean.FALSE);
        this.isRefreshing = refreshingData;
        // Both fields point to one LiveData, which starts at false.
        this.refreshing = refreshingData;
    }

    public final void refresh() {
        // Launches only when refreshing is not TRUE. A null value counts as not refreshing.
        if (!V5.j_2.a(this.refreshing.d(), Boolean.TRUE)) {
            g6.w_2.r(androidx.lifecycle.e0_2.h(this), null, null, new MessageThreadsLoader(this, null), 3);
        }
    }

    public final Object loadData(Object obj, N5.i suspendLambda) {
        KeyedCacheViewModel keyed = (KeyedCacheViewModel) this;
        // Saves under the subclass's cacheKey with its serializer. The suspension marker is passed
        // through unchanged.
        Object objSaveValue = this.cache.saveValue(obj, keyed.cacheKey, keyed.serializer, suspendLambda);
        return objSaveValue == M5.a_2.COROUTINE_SUSPENDED ? objSaveValue : H5.x_2.a;
    }
}
