package app.session;

import viewmodel.KeyedCacheViewModel;

/**
 * Index 0 yields LiveData over the cached value. Any other index yields the "-updated" timestamp
 * flow for the same key.
 */
public final class CacheLiveDataSupplier implements U5.a_2 {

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
                V5.j_2.f("this$0", baseCacheViewModel);
                // Any subclass that is not a KeyedCacheViewModel fails here with
                // ClassCastException.
                KeyedCacheViewModel keyed = (KeyedCacheViewModel) baseCacheViewModel;
                DecodingFlow decodingFlowCacheFor = baseCacheViewModel.cache.cacheFor(keyed.cacheKey, keyed.serializer);
                androidx.lifecycle.P_2 liveData = androidx.lifecycle.e0_2.i(L5.j_2.p, 5000L, new androidx.lifecycle.n_2(decodingFlowCacheFor, null));
                // When the flow is also an app.viewmodel.W_2, its current value is pushed at once,
                // through j or k depending on o.b_2.R().S().
                if ((Object) decodingFlowCacheFor instanceof app.viewmodel.W_2) {
                    if (o.b_2.R().S()) {
                        liveData.j(((app.viewmodel.W_2) (Object) decodingFlowCacheFor).getValue());
                    } else {
                        liveData.k(((app.viewmodel.W_2) (Object) decodingFlowCacheFor).getValue());
                    }
                }
                return liveData;
            default:
                BaseCacheViewModel baseCacheViewModel2 = this.viewModel;
                V5.j_2.f("this$0", baseCacheViewModel2);
                return baseCacheViewModel2.cache.observeUpdated(((KeyedCacheViewModel) baseCacheViewModel2).cacheKey);
        }
    }
}
