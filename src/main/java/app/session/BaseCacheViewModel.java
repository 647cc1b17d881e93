/*
 * Base for view models whose data lives in UserCache. A cached value and its update time are
 * exposed as lazily built LiveData. refresh hands a MessageThreadsLoader to g6.w_2.r unless a
 * refresh is already marked running, and loadData writes a new value back to the cache. Subclasses
 * must also be KeyedCacheViewModel, because the lazy suppliers and loadData cast this to read
 * cacheKey and serializer.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import viewmodel.KeyedCacheViewModel;

public abstract class BaseCacheViewModel extends ViewModel {

    public final UserCache cache;

    /**
     * Built by CacheLiveDataSupplier index 0 on first read, so no cache flow exists until
     * something asks for it.
     */
    public final Lazy dataSource;
    public final MutableLiveData isRefreshing;

    public final Lazy refreshSource;
    /**
     * Same object as isRefreshing; refresh reads its value through this field.
     */
    public final MutableLiveData refreshing;
    public final Duration staleAfter;
    public final MutableLiveData resultHolder = new MutableLiveData();
    public final LiveData state = this.resultHolder;

    public BaseCacheViewModel(UserCache userCache) {
        Intrinsics.checkNotNullParameter(userCache, "cache");
        this.cache = userCache;
        this.dataSource = LazyKt.lazy(new CacheLiveDataSupplier(this, 0));
        this.refreshSource = LazyKt.lazy(new CacheLiveDataSupplier(this, 1));
        Duration ofMinutes = Duration.ofMinutes(10);
        Intrinsics.checkNotNullExpressionValue(ofMinutes, "ofMinutes(...)");
        this.staleAfter = ofMinutes;
        MutableLiveData refreshingData = new MutableLiveData((Object) Boolean.FALSE);
        this.isRefreshing = refreshingData;
        this.refreshing = refreshingData;
    }

    public final void refresh() {
        // A null value counts as not refreshing, just like FALSE.
        if (!Intrinsics.areEqual(this.refreshing.getValue(), Boolean.TRUE)) {
            g6.w_2.r(ViewModelKt.getViewModelScope(this), null, null, new MessageThreadsLoader(this, null), 3);
        }
    }

    public final Object loadData(Object obj, Continuation suspendLambda) {
        KeyedCacheViewModel keyed = (KeyedCacheViewModel) this;
        // Despite its name, this stores obj, encoded with the subclass serializer under its
        // cacheKey. The cast throws ClassCastException if the subclass is not a
        // KeyedCacheViewModel.
        Object objSaveValue = this.cache.saveValue(obj, keyed.cacheKey, keyed.serializer, suspendLambda);
        // Passes the suspension marker through so the caller suspends too; otherwise the save has
        // finished and Unit is returned.
        return objSaveValue == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objSaveValue : Unit.INSTANCE;
    }
}
