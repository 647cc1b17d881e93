package app.session;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.time.Instant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

/**
 * Base for view models that reload data through load and keep the latest Result in resultLiveData.
 * refreshIfStale compares the Result's lastRefreshed with refreshInterval and calls refresh.
 * refresh hands a RefreshCoroutine to g6.w_2.r unless the ClientLambda(2) mapping of the current
 * Result reads TRUE. resultState is a MediatorLiveData registered on resultLiveData with
 * ResultForwarder index 0 wrapped in FunctionObserver.
 */
public abstract class BaseRefreshViewModel extends ViewModel {
    public final Duration refreshInterval;
    public final LiveData resultState;
    public final MutableLiveData resultLiveData = new MutableLiveData();

    public BaseRefreshViewModel() {
        Duration ofMinutes = Duration.ofMinutes(10);
        Intrinsics.checkNotNullExpressionValue(ofMinutes, "ofMinutes(...)");
        this.refreshInterval = ofMinutes;

        MediatorLiveData result = new MediatorLiveData();
        ResultForwarder forwarder = new ResultForwarder(0, result);
        result.addSource(this.resultLiveData, new FunctionObserver(0, forwarder));

        this.resultState = result;
    }

    /**
     * Overridable; refreshIfStale reads the interval through this method, not the field.
     */
    public Duration getRefreshInterval() {
        return this.refreshInterval;
    }

    public abstract Object load(Continuation continuation);

    public final LiveData asLiveData() {
        return Transformations.map(this.resultLiveData, new ClientLambda(2));
    }

    public final void refresh() {
        // A mapped value of null or FALSE lets the refresh start.
        if (!Intrinsics.areEqual(asLiveData().getValue(), Boolean.TRUE)) {
            g6.w_2.r(ViewModelKt.getViewModelScope(this), null, null, new RefreshCoroutine(this, null), 3);
        }
    }

    public final void refreshIfStale() {
        Result r = (Result) this.resultLiveData.getValue();
        // With no Result or no timestamp, Instant.MIN makes the elapsed time huge, so under the
        // default interval the first call refreshes.
        Instant lastRefreshed = (r == null || r.lastRefreshed == null) ? Instant.MIN : r.lastRefreshed;
        // Strictly greater: with a 10-minute interval, 12 minutes since the last refresh triggers
        // it, and exactly 10 does not.
        if (Duration.between(lastRefreshed, Instant.now()).compareTo(getRefreshInterval()) > 0) {
            refresh();
        }
    }
}
