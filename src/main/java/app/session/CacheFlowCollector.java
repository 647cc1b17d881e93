package app.session;

import androidx.datastore.preferences.core.Preferences;

import java.time.Instant;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of UserCache.observeUpdated's flow (F0.d_2): each Preferences snapshot becomes the
 * Instant of the epoch seconds stored under the "-updated" key, or null when the key is unset.
 */
public final class CacheFlowCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final Preferences.Key key;

    public CacheFlowCollector(FlowCollector downstream, Preferences.Key key) {
        this.downstream = downstream;
        this.key = key;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Long seconds = (Long) ((Preferences) value).get(this.key);
        return this.downstream.emit(seconds == null ? null : Instant.ofEpochSecond(seconds.longValue()), continuation);
    }
}
