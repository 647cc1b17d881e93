package app.session;

import java.time.Duration;
import java.time.Instant;

import util.LiveDataUtils;

public abstract class BaseRefreshViewModel extends androidx.lifecycle.k0_2 {
    public final Duration refreshInterval;
    public final StateFlow resultState;
    public final androidx.lifecycle.P_2 resultLiveData = new androidx.lifecycle.P_2();

    public BaseRefreshViewModel() {
        Duration ofMinutes = Duration.ofMinutes(10);
        V5.j_2.e("ofMinutes(...)", ofMinutes);
        this.refreshInterval = ofMinutes;

        androidx.lifecycle.O_2 result = new androidx.lifecycle.O_2();
        ResultForwarder forwarder = new ResultForwarder(0, result);
        // Only errors flow from resultLiveData into result, so resultState emits exceptions, not
        // values.
        result.l(this.resultLiveData, new FunctionObserver(0, forwarder));

        this.resultState = LiveDataUtils.toStateFlow(result);
    }

    public Duration getRefreshInterval() {
        return this.refreshInterval;
    }

    public abstract Object load(L5.d_2 continuation);

    public final androidx.lifecycle.K_2 asLiveData() {
        return androidx.lifecycle.e0_2.k(this.resultLiveData, new ClientLambda(2));
    }

    public final void refresh() {
        // A null value counts as not refreshing, so the launch goes ahead.
        if (!V5.j_2.a(asLiveData().d(), Boolean.TRUE)) {
            g6.w_2.r(androidx.lifecycle.e0_2.h(this), null, null, new RefreshCoroutine(this, null), 3);
        }
    }

    public final void refreshIfStale() {
        Result r = (Result) this.resultLiveData.d();
        // A missing result or timestamp becomes Instant.MIN and is always stale. The check is
        // strictly greater: with a 10-minute interval, 11 minutes ago refreshes and exactly 10
        // does not.
        Instant lastRefreshed = (r == null || r.lastRefreshed == null) ? Instant.MIN : r.lastRefreshed;
        if (Duration.between(lastRefreshed, Instant.now()).compareTo(getRefreshInterval()) > 0) {
            refresh();
        }
    }
}
