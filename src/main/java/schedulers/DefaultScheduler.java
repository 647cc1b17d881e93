// Stands for Firebase datatransport's scheduling.DefaultScheduler: the real scheduler, with the
// parts it was built from kept readable (the real fields are private), as ServiceHolder's upload
// and runnables.DispatchRunnable read them.
package schedulers;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class DefaultScheduler extends com.google.android.datatransport.runtime.scheduling.DefaultScheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
