/*
 * Lazy factories for BaseCacheViewModel. Index 0 builds LiveData of the decoded cached value, and
 * any other index gives the flow of that key's update time. Both read cacheKey and serializer from
 * the view model cast to KeyedCacheViewModel.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import viewmodel.KeyedCacheViewModel;

public final class CacheLiveDataSupplier implements Function0 {

    public final int index;
    public final BaseCacheViewModel viewModel;

    public CacheLiveDataSupplier(BaseCacheViewModel baseCacheViewModel, int index) {
        this.index = index;
        this.viewModel = baseCacheViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BaseCacheViewModel baseCacheViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseCacheViewModel, "this$0");
                // Throws ClassCastException unless the concrete view model is a
                // KeyedCacheViewModel.
                KeyedCacheViewModel keyed = (KeyedCacheViewModel) baseCacheViewModel;
                DecodingFlow decodingFlowCacheFor = baseCacheViewModel.cache.cacheFor(keyed.cacheKey, keyed.serializer);
                // Flow.asLiveData (kept 5 s after the last observer leaves); the library pushes a
                // StateFlow's current value at once by itself.
                LiveData liveData = FlowLiveDataConversions.asLiveData(decodingFlowCacheFor, EmptyCoroutineContext.INSTANCE, 5000L);
                return liveData;
            default:
                BaseCacheViewModel baseCacheViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseCacheViewModel2, "this$0");
                // Returns the flow itself rather than LiveData; UserCache adds the -updated suffix
                // to the key.
                return baseCacheViewModel2.cache.observeUpdated(((KeyedCacheViewModel) baseCacheViewModel2).cacheKey);
        }
    }
}
