package F0;

import androidx.datastore.preferences.core.Preferences;

import java.time.Instant;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands for kotlinx.coroutines' Flow.map over a DataStore's Preferences (an R8-merged map
 * flow). Kind 1 (the only kind used, by UserCache.observeUpdated): each Preferences snapshot
 * becomes the Instant of the epoch seconds stored under the key, or null when the key is unset.
 */
public final class d_2 implements Flow<Instant> {
    public final Flow upstream;
    public final Preferences.Key key;
    public final int kind;

    public d_2(Flow upstream, Preferences.Key key, int kind) {
        this.upstream = upstream;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(new app.session.CacheFlowCollector(collector, key), continuation);
    }
}
