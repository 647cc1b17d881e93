package X0;

import androidx.work.ExistingPeriodicWorkPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WorkManager's enqueueUniquelyNamedPeriodic block (run inside launchOperation): enqueues the
 * periodic request as the unique work of the given name, replacing the spec of an existing one
 * (ExistingPeriodicWorkPolicy.UPDATE), through the real WorkManagerImpl.
 */
public final class t_2 implements Function0<Unit> {
    public final q workManager;
    public final String name;
    public final W0.C_2 request;

    public t_2(q workManager, String name, W0.C_2 request) {
        this.workManager = workManager;
        this.name = name;
        this.request = request;
    }

    @Override
    public Unit invoke() {
        this.workManager.impl.enqueueUniquePeriodicWork(this.name, ExistingPeriodicWorkPolicy.UPDATE, this.request.request);
        return Unit.INSTANCE;
    }
}
