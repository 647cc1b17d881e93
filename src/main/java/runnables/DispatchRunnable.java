// Stands for Firebase datatransport's DefaultScheduler.schedule block (R8-merged Runnable, kind 2):
// finds the context's backend, lets it decorate the event, persists it and schedules the upload
// work inside the guard's critical section, then reports to the callback — all on the real
// BackendRegistry / EventStore / WorkScheduler / SynchronizationGuard.
package runnables;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.logging.Logger;

import schedulers.DefaultScheduler;

public final class DispatchRunnable implements Runnable {
    /**
     * The logger is named after TransportRuntime's class, so these warnings appear under that
     * logger's name rather than this class's.
     */
    private static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final int kind;
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final TransportScheduleCallback callback;
    public final EventInternal event;

    public DispatchRunnable(DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, EventInternal event, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            // The backend is looked up by the context's backend name, and a null result means
            // nothing is registered under that name.
            TransportBackend backend = this.scheduler.backendRegistry.get(this.transportContext.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", this.transportContext.getBackendName());
                LOGGER.warning(message);
                // The callback gets an IllegalArgumentException with the same message as the log,
                // and the return comes before anything is decorated, persisted or scheduled.
                this.callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            EventInternal decorated = backend.decorate(this.event);
            // Decoration happens before and outside the critical section, and only the decorated
            // event is persisted. Persisting and scheduling the upload run together inside the
            // guard's critical section, and the lambda returns null because runCriticalSection
            // expects a result from its unit of work.
            this.scheduler.guard.runCriticalSection(() -> {
                this.scheduler.eventStore.persist(this.transportContext, decorated);
                this.scheduler.workScheduler.schedule(this.transportContext, 1);
                return null;
            });
            // Success is reported with a null error, and only after the critical section has
            // returned without throwing.
            this.callback.onSchedule(null);
        } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            this.callback.onSchedule(e);
        }
    }
}
