// Stands for Firebase datatransport's TransportRuntime as its send() reads it: the wall and uptime
// clocks and the scheduler (private in the real class), each a real datatransport object.
package transport;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

public final class TransportRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, Scheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
