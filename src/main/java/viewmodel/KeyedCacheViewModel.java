package viewmodel;

import app.session.BaseCacheViewModel;
import app.session.UserCache;

import kotlinx.serialization.KSerializer;

/**
 * A BaseCacheViewModel whose value lives in the user's cache under one key (cacheKey), written and
 * read with serializer. BaseCacheViewModel's suppliers and loadData read these two fields.
 */
public abstract class KeyedCacheViewModel extends BaseCacheViewModel {
    public final String cacheKey;
    public final KSerializer serializer;

    public KeyedCacheViewModel(UserCache cache, String cacheKey, KSerializer serializer) {
        super(cache);
        this.cacheKey = cacheKey;
        this.serializer = serializer;
    }
}
